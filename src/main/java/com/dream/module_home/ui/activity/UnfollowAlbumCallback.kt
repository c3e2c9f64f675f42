/*
 * Counterpart of FollowAlbumCallback: it passes false as the second unlockWeChat flag for
 * activity.otherSideUid. It ignores its Boolean, and UnfollowAlbumRefresh refreshes afterwards.
 */
package com.dream.module_home.ui.activity

import com.dream.module_home.ui.activity.UserDetailActivity.Companion.getViewModelOf

class UnfollowAlbumCallback(
    private val activity: UserDetailActivity,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        getViewModelOf(activity).unlockWeChat(
            activity.otherSideUid,
            false,
            false,
            UnfollowAlbumRefresh(activity)
        )
    }
}
