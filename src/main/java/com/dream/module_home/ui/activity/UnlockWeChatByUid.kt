/*
 * Boolean callback that calls unlockWeChat with the uid of the activity's current user info, both
 * flags true, and UnmuteRefresh as the callback. The uid is null whenever getUserInfoOf returns
 * null.
 */
package com.dream.module_home.ui.activity

class UnlockWeChatByUid(
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
) : kotlin.jvm.internal.Lambda<Unit>(
    1,
) , (Boolean) -> Unit {
    override fun invoke(result: kotlin.Boolean) {
        val viewModel = com.dream.module_home.ui.activity.UserDetailActivity.getViewModelOf(activity)
        val userInfo = com.dream.module_home.ui.activity.UserDetailActivity.getUserInfoOf(activity)
        viewModel.unlockWeChat(
            userInfo?.uid,
            true,
            true,
            com.dream.module_home.ui.activity.UnmuteRefresh(activity),
        )
    }
}
