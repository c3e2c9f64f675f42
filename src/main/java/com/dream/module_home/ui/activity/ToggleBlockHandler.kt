/*
 * When the flag is true, opens the VIP flow and then reloads the user info. Otherwise it calls
 * unlockWeChat for data's uid with flags true, false and opens the chat.
 */
package com.dream.module_home.ui.activity

import unnamed.ImagePreviewHelper

class ToggleBlockHandler(private val activity: UserDetailActivity) : (Boolean) -> Unit {

    override fun invoke(isVipBlock: Boolean) {
        if (isVipBlock) {
            ImagePreviewHelper.openVip {
                activity.viewModel.loadUserInfo(activity.otherSideUid)
            }
        } else {
            val viewModel = activity.viewModel
            val userInfo = activity.data
            viewModel.unlockWeChat(userInfo?.uid, true, false) {
                activity.toChat()
            }
        }
    }

}
