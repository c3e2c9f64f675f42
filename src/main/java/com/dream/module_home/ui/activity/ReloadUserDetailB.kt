/*
 * No-argument callback, used as onSuccess by PrivateConfigUidRequest, that reloads the detail page
 * through loadUserInfo(otherSideUid).
 */
package com.dream.module_home.ui.activity

class ReloadUserDetailB(
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
) : kotlin.jvm.internal.Lambda<Unit>(
    0,
) , () -> Unit {
    override fun invoke(): Unit {
        com.dream.module_home.ui.activity.UserDetailActivity.getViewModelOf(activity).loadUserInfo(activity.otherSideUid)
    }
}
