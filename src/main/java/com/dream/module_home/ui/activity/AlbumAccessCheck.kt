/*
 * Adapts a Boolean callback into an album unlock request. The Boolean is ignored. The album id,
 * which may be null, and the viewed user's uid go to UserRepository, which is handed
 * ReloadUserDetailC to reload the page.
 */
package com.dream.module_home.ui.activity

import com.dream.module_home.ui.activity.UserDetailActivity.Companion.getUserInfoOf
import androidx.lifecycle.lifecycleScope
import com.dream.module_mine_export.data.UserAlbumData
import unnamed.UserRepository

class AlbumAccessCheck(
    private val activity: UserDetailActivity,
    private val data: UserAlbumData?,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        UserRepository.unlockUserAlbum(
            activity.lifecycleScope,
            data?.id,
            getUserInfoOf(activity)?.uid,
            ReloadUserDetailC(activity)
        )
    }
}
