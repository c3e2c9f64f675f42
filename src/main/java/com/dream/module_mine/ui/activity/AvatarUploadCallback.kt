/*
 * Stores fetched user info in the activity, then redraws the avatar from the stored copy, so a
 * null result leaves it untouched.
 */
package com.dream.module_mine.ui.activity

import com.dream.module_mine_export.data.UserInfoData

internal class AvatarUploadCallback(private val activity: UserInfoEditActivity) : Function1<UserInfoData?, Unit> { override fun invoke(data: UserInfoData?) { UserInfoEditActivity.setUserInfo(activity, data); UserInfoEditActivity.userInfo(activity)?.let { UserInfoEditActivity.refreshAvatar(activity, it) } } }
