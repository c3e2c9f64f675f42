/*
 * Boolean callback that calls unlockWeChat for otherSideUid with the flags false and true, the
 * same arguments as UnlockWeChatByOtherFalse, but forwards the result to WeChatNumberForOtherH.
 */
package com.dream.module_home.ui.activity

class UnlockWeChatByOtherH(
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
) : kotlin.jvm.internal.Lambda<Unit>(
    1,
) , (Boolean) -> Unit {
    override fun invoke(result: kotlin.Boolean) {
        com.dream.module_home.ui.activity.UserDetailActivity.getViewModelOf(activity).unlockWeChat(
            activity.otherSideUid,
            false,
            true,
            com.dream.module_home.ui.activity.WeChatNumberForOtherH(activity),
        )
    }
}
