/*
 * Toggles the shown user's blacklist state and mirrors the new value into activity.data.is_black.
 * A blacklisted user is removed right away, while adding a user needs confirmation.
 */
package com.dream.module_home.ui.activity

import unnamed.DialogHelper

class ToggleBlacklist(private val activity: UserDetailActivity) : () -> Unit {

    override fun invoke() {
        val userInfo = activity.data
        // Null data counts as not blacklisted, so the confirm dialog is shown.
        if (userInfo != null && userInfo.is_black) {
            activity.viewModel.toggleBlackList(activity.otherSideUid ?: 0L, false) {
                activity.data?.is_black = false
            }
        } else {
            DialogHelper.INSTANCE.showConfirmDialog(activity, "温馨提示", true, "你将无法看到对方和对方的动态，\n确定拉黑吗？", "取消", "确定",
                {
                    // Comparing with true also treats a null result as declined.
                    if (it == true) {
                        activity.viewModel.toggleBlackList(activity.otherSideUid ?: 0L, true) {
                            activity.data?.is_black = true
                        }
                    }
                }, false)
        }
    }

}
