package com.dream.module_home.ui.activity

class UnfollowUserInfoCallback(
    private val activity: UserDetailActivity,
) : (Boolean) -> Unit {
    /**
     * Ignores the Boolean; unfollows the uid from getUserInfoOf, which may be null.
     */
    override fun invoke(value: Boolean) {
        getViewModelOf(activity).unlockWeChat(
            uid = getUserInfoOf(activity)?.uid,
            isFollow = false,
            isUnlockAlbum = false,
            callback = UnfollowUserInfoRefresh(activity)
        )
    }
}
