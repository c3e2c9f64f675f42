/*
 * Stores fetched user info, then calls refreshSayHelloText with the copy read back from the
 * activity, so a null result skips the refresh.
 */
package com.dream.module_mine.ui.activity

import com.dream.module_mine_export.data.UserInfoData

internal class ProfileDataApplierF(private val activity: UserInfoEditActivity) : Function1<UserInfoData?, Unit> {
    override fun invoke(userInfo: UserInfoData?) {
        UserInfoEditActivity.setUserInfo(activity, userInfo)
        UserInfoEditActivity.userInfo(activity)?.let { activity.refreshSayHelloText(it) }
    }
}
