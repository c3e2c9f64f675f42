/*
 * Boolean callback that calls unlockWeChat with the current user info's uid and the flags false
 * and true, then sends the nullable result to WeChatNumberForUidFalse.
 */
package com.dream.module_home.ui.activity

class UnlockWeChatByUidFalse(
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
) : kotlin.jvm.internal.Lambda<Unit>(
    1,
) , (Boolean) -> Unit {
    override fun invoke(result: kotlin.Boolean) {
        val viewModel = com.dream.module_home.ui.activity.UserDetailActivity.getViewModelOf(activity)
        val userInfo = com.dream.module_home.ui.activity.UserDetailActivity.getUserInfoOf(activity)
        // A null userInfo passes a null uid rather than skipping the call.
        viewModel.unlockWeChat(
            userInfo?.uid,
            false,
            true,
            com.dream.module_home.ui.activity.WeChatNumberForUidFalse(activity),
        )
    }
}
