/*
 * Shows the first picked file in the avatar view, then fetches the user info again through the
 * mine service in the activity's lifecycle scope and passes the result to AvatarUploadCallback.
 */
package com.dream.module_mine.ui.activity

import androidx.lifecycle.lifecycleScope
import com.dream.module_mine_export.service.MineService
import java.io.File
import unnamed.ImageLoader
import unnamed.AccountManager

internal class AvatarUploadAction(private val activity: UserInfoEditActivity, private val fileList: List<File>) : Function0<Unit> {
    override fun invoke() {
        // Only the first file is drawn, and fileList must not be empty.
        ImageLoader.loadFileImage(activity, fileList[0], UserInfoEditActivity.binding(activity).civAvatar)
        AccountManager.getMineService().getUserInfoDataFromHttp(activity.lifecycleScope, 0L, AvatarUploadCallback(activity), null)
    }
}
