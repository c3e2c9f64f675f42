/*
 * Stores fetched user info, then calls refreshSayHelloText with the passed value, not the stored
 * copy; a null result skips it.
 */
package com.dream.module_mine.ui.activity

import com.dream.module_mine_export.data.UserInfoData

internal class ProfileDataApplierF2(private val activity: UserInfoEditActivity) : Function1<UserInfoData?, Unit> {
    override fun invoke(userInfo: UserInfoData?) {
        UserInfoEditActivity.setUserInfo(activity, userInfo)
        userInfo?.let { activity.refreshSayHelloText(it) }
    }
}
