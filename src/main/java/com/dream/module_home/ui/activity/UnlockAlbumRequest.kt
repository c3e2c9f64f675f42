/*
 * Boolean callback that calls UserRepository.unlockUserAlbum in the activity's lifecycleScope with
 * the album's id and otherSideUid. ReloadUserDetailD is passed as the final callback.
 */
package com.dream.module_home.ui.activity

import androidx.lifecycle.lifecycleScope
import unnamed.UserRepository

class UnlockAlbumRequest(
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
    private val album: com.dream.module_mine_export.data.UserAlbumData?,
) : kotlin.jvm.internal.Lambda<Unit>(
    1,
) , (Boolean) -> Unit {
    /**
     * album is nullable. When it is null, a null id goes to the repository, which decides how to
     * handle it.
     */
    override fun invoke(result: kotlin.Boolean) {
        UserRepository.unlockUserAlbum(
            activity.lifecycleScope,
            album?.id,
            activity.otherSideUid,
            com.dream.module_home.ui.activity.ReloadUserDetailD(activity),
        )
    }
}
