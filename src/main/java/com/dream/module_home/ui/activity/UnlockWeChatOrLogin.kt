/*
 * Chooses between two paths on a Boolean. On true it opens ImagePreviewHelper.openVip and reloads
 * the page from that callback. On false it requests the number for the current user info's uid,
 * with both flags true, and sends it to WeChatNumberForUidTrue.
 */
package com.dream.module_home.ui.activity

import unnamed.ImagePreviewHelper

/**
 * 结果为 true 时交给 ImagePreviewHelper 处理并在回调中刷新用户资料，
 * 否则按当前资料的 uid 调用 unlockWeChat。
 */
class UnlockWeChatOrLogin(
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
) : kotlin.jvm.internal.Lambda<Unit>(
    1,
) , (Boolean) -> Unit {
    companion object {
        /**
         * Reloads by otherSideUid, which is read separately from the getUserInfoOf uid used on the
         * false path.
         */
        private fun refreshUserData(activity: UserDetailActivity) {
            UserDetailActivity.getViewModelOf(activity).loadUserInfo(activity.otherSideUid)
        }
    }

    override fun invoke(result: kotlin.Boolean) {
        if (result) {
            // The refresh runs only if openVip invokes this block. If that flow never calls back,
            // the page keeps its old data.
            ImagePreviewHelper.openVip {
                  com.dream.module_home.ui.activity.UnlockWeChatOrLogin.refreshUserData(activity)
            }
        } else {
            val viewModel = com.dream.module_home.ui.activity.UserDetailActivity.getViewModelOf(activity)
            // When userInfo is null, unlockWeChat receives a null uid.
            val userInfo = com.dream.module_home.ui.activity.UserDetailActivity.getUserInfoOf(activity)
            viewModel.unlockWeChat(
                userInfo?.uid,
                true,
                true,
                com.dream.module_home.ui.activity.WeChatNumberForUidTrue(activity),
            )
        }
    }
}
