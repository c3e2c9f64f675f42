package com.dream.module_home.ui.activity

class FollowUserInfoCallback(
    private val activity: UserDetailActivity,
) : (Boolean) -> Unit {
    /**
     * Ignores the Boolean; follows the uid from getUserInfoOf, which may be null.
     */
    override fun invoke(value: Boolean) {
        getViewModelOf(activity).unlockWeChat(
            uid = getUserInfoOf(activity)?.uid,
            isFollow = true,
            isUnlockAlbum = false,
            callback = FollowUserInfoRefresh(activity)
        )
    }
}
