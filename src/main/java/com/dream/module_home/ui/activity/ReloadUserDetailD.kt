/*
 * No-argument callback, passed last to unlockUserAlbum by UnlockAlbumRequest, that calls
 * loadUserInfo with otherSideUid.
 */
package com.dream.module_home.ui.activity

class ReloadUserDetailD(
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
) : kotlin.jvm.internal.Lambda<Unit>(
    0,
) , () -> Unit {
    override fun invoke(): Unit {
        com.dream.module_home.ui.activity.UserDetailActivity.getViewModelOf(activity).loadUserInfo(activity.otherSideUid)
    }
}
