/*
 * Callback that refreshes the profile, then opens the image preview over the whole album list at
 * the tapped position.
 */
package com.dream.module_home.ui.activity

import com.dream.module_home.ui.activity.UserDetailActivity.Companion.getViewModelOf
import com.dream.module_home.ui.activity.UserDetailActivity.Companion.getUserInfoOf
import com.dream.module_mine_export.data.UserAlbumData
import unnamed.ImagePreviewHelper

class AlbumUnlockAction(
    private val activity: UserDetailActivity,
    private val data: UserAlbumData?,
    private val position: Int,
    private val userAlbumList: List<UserAlbumData>,
) : () -> Unit {
    /**
     * Reloads the profile, marks this album unlocked, then previews at position; null data
     * skips only the flag.
     */
    override fun invoke() {
        // Reloads by activity.otherSideUid. AlbumAccessCheck instead takes the uid from the
        // activity's user info.
        getViewModelOf(activity).loadUserInfo(activity.otherSideUid)
        data?.is_unlock = true
        ImagePreviewHelper.preview(
            position = position,
            userAlbum = userAlbumList as ArrayList<UserAlbumData>,
            userInfo = getUserInfoOf(activity)
        )
    }
}
