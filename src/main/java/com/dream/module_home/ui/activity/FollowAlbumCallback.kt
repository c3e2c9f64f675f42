package com.dream.module_home.ui.activity

class FollowAlbumCallback(
    private val activity: UserDetailActivity,
) : (Boolean) -> Unit {
    /**
     * Ignores the Boolean; follows otherSideUid without unlocking the album, then refreshes.
     */
    override fun invoke(value: Boolean) {
        getViewModelOf(activity).unlockWeChat(
            uid = activity.otherSideUid,
            isFollow = true,
            isUnlockAlbum = false,
            callback = FollowAlbumRefresh(activity)
        )
    }
}
