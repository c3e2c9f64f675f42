/*
 * Makes the sound signature row visible first, even for a null result, then stores the user info
 * and calls refreshSayHelloVoice with the stored copy.
 */
package com.dream.module_mine.ui.activity

import android.view.View
import com.dream.module_mine_export.data.UserInfoData

internal class SoundSignatureVisibilityHandler(private val activity: UserInfoEditActivity) : Function1<UserInfoData?, Unit> {
    override fun invoke(userInfo: UserInfoData?) {
        // Runs before the null check, so the row is shown whatever the fetch returned.
        UserInfoEditActivity.binding(activity).llSoundSignature.visibility = View.VISIBLE
        UserInfoEditActivity.setUserInfo(activity, userInfo)
        UserInfoEditActivity.userInfo(activity)?.let { activity.refreshSayHelloVoice(it) }
    }
}
