/*
 * Boolean callback that calls unlockWeChat for otherSideUid with both flags true and routes the
 * returned nullable string to WeChatNumberForOtherTrue.
 */
package com.dream.module_home.ui.activity

class UnlockWeChatByOtherTrue(
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
) : kotlin.jvm.internal.Lambda<Unit>(
    1,
) , (Boolean) -> Unit {
    override fun invoke(result: kotlin.Boolean) {
        com.dream.module_home.ui.activity.UserDetailActivity.getViewModelOf(activity).unlockWeChat(
            activity.otherSideUid,
            true,
            true,
            com.dream.module_home.ui.activity.WeChatNumberForOtherTrue(activity),
        )
    }
}
