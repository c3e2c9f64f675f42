/*
 * Like FollowAlbumCallback, but the uid comes from the activity's user info and may be null. Its
 * Boolean argument is ignored, and FollowUserInfoRefresh refreshes afterwards.
 */
package com.dream.module_home.ui.activity

import com.dream.module_home.ui.activity.UserDetailActivity.Companion.getViewModelOf
import com.dream.module_home.ui.activity.UserDetailActivity.Companion.getUserInfoOf

class FollowUserInfoCallback(
    private val activity: UserDetailActivity,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        getViewModelOf(activity).unlockWeChat(
            getUserInfoOf(activity)?.uid,
            true,
            false,
            FollowUserInfoRefresh(activity)
        )
    }
}
