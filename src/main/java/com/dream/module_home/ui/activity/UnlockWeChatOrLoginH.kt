/*
 * Chooses between two paths on a Boolean. On true it opens ImagePreviewHelper.openVip and reloads
 * the page when that flow calls back. On false it requests the number for the current user info's
 * uid with the flags false and true, and passes the result to WeChatNumberForUidH.
 */
package com.dream.module_home.ui.activity

import unnamed.ImagePreviewHelper

/**
 * 结果为 true 时交给 ImagePreviewHelper 处理并在回调中刷新用户资料，
 * 否则按当前资料的 uid 调用 unlockWeChat。
 */
class UnlockWeChatOrLoginH(
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
) : kotlin.jvm.internal.Lambda<Unit>(
    1,
) , (Boolean) -> Unit {
    companion object {
        /**
         * Reloads by otherSideUid, a value read separately from the getUserInfoOf uid used on the
         * false path.
         */
        private fun refreshUserData(activity: UserDetailActivity) {
            UserDetailActivity.getViewModelOf(activity).loadUserInfo(activity.otherSideUid)
        }
    }

    override fun invoke(result: kotlin.Boolean) {
        if (result) {
            // Nothing is refreshed unless openVip actually invokes this block.
            ImagePreviewHelper.openVip {
                  com.dream.module_home.ui.activity.UnlockWeChatOrLoginH.refreshUserData(activity)
            }
        } else {
            val viewModel = com.dream.module_home.ui.activity.UserDetailActivity.getViewModelOf(activity)
            // A null userInfo gives unlockWeChat a null uid.
            val userInfo = com.dream.module_home.ui.activity.UserDetailActivity.getUserInfoOf(activity)
            viewModel.unlockWeChat(
                userInfo?.uid,
                false,
                true,
                com.dream.module_home.ui.activity.WeChatNumberForUidH(activity),
            )
        }
    }
}
