/*
 * Handles a finished avatar pick by uploading the first URL, with AvatarUploadAction passed along
 * for the files.
 */
package com.dream.module_mine.ui.activity

import java.io.File

internal class AvatarSelectedHandler(private val activity: UserInfoEditActivity) : Function2<List<File>, List<String>, Unit> {
    override fun invoke(fileList: List<File>, urlList: List<String>) {
        // Index 0 of each list is read, so an empty list ends the call.
        if (fileList.isEmpty() || urlList.isEmpty()) return
        activity.viewModel.updateIcon(urlList[0], AvatarUploadAction(activity, fileList))
    }
}
