package com.dream.module_home.ui.activity

class UnfollowAlbumCallback(
    private val activity: UserDetailActivity,
) : (Boolean) -> Unit {
    /**
     * Ignores the Boolean; unfollows otherSideUid without unlocking the album, then refreshes.
     */
    override fun invoke(value: Boolean) {
        getViewModelOf(activity).unlockWeChat(
            uid = activity.otherSideUid,
            isFollow = false,
            isUnlockAlbum = false,
            callback = UnfollowAlbumRefresh(activity)
        )
    }
}
