/*
 * Boolean callback that ignores its argument and calls unlockWeChat for activity.otherSideUid with
 * flags true, false. FollowAlbumRefresh handles the result.
 */
package com.dream.module_home.ui.activity

import com.dream.module_home.ui.activity.UserDetailActivity.Companion.getViewModelOf

class FollowAlbumCallback(
    private val activity: UserDetailActivity,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        getViewModelOf(activity).unlockWeChat(
            activity.otherSideUid,
            true,
            false,
            FollowAlbumRefresh(activity)
        )
    }
}
