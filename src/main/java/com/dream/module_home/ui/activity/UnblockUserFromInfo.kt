/*
 * A true flag opens VIP and then reloads the user info. A false flag unlocks the chat with both
 * flags false and then opens it.
 */
package com.dream.module_home.ui.activity

import unnamed.ImagePreviewHelper

class UnblockUserFromInfo(private val activity: UserDetailActivity) : (Boolean) -> Unit {
    override fun invoke(isPrivateUnblock: Boolean) {
        if (isPrivateUnblock) {
            ImagePreviewHelper.openVip {
                activity.viewModel.loadUserInfo(activity.otherSideUid)
            }
        } else {
            val viewModel = activity.viewModel
            val userInfo = activity.data
            // Uses data's uid rather than otherSideUid, so null data passes a null uid.
            viewModel.unlockWeChat(
                userInfo?.uid,
                false, false
            ) {
                activity.toChat()
            }
        }
    }
}
