/*
 * No-argument callback, used as onSuccess by PrivateConfigOtherRequest, that asks the activity's
 * view model to loadUserInfo for otherSideUid.
 */
package com.dream.module_home.ui.activity

class ReloadUserDetailA(
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
) : kotlin.jvm.internal.Lambda<Unit>(
    0,
) , () -> Unit {
    override fun invoke(): Unit {
        com.dream.module_home.ui.activity.UserDetailActivity.getViewModelOf(activity).loadUserInfo(activity.otherSideUid)
    }
}
