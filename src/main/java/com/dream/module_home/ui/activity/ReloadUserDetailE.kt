/*
 * No-argument callback that re-reads the viewed user's detail through the view model's
 * loadUserInfo, keyed by otherSideUid.
 */
package com.dream.module_home.ui.activity

class ReloadUserDetailE(
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
) : kotlin.jvm.internal.Lambda<Unit>(
    0,
) , () -> Unit {
    override fun invoke(): Unit {
        com.dream.module_home.ui.activity.UserDetailActivity.getViewModelOf(activity).loadUserInfo(activity.otherSideUid)
    }
}
