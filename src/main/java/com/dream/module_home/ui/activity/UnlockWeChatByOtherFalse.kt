/*
 * Boolean callback that calls the view model's unlockWeChat for otherSideUid with the flags false
 * and true. The nullable string that comes back is handed to WeChatNumberForOtherFalse.
 */
package com.dream.module_home.ui.activity

class UnlockWeChatByOtherFalse(
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
) : kotlin.jvm.internal.Lambda<Unit>(
    1,
) , (Boolean) -> Unit {
    override fun invoke(result: kotlin.Boolean) {
        com.dream.module_home.ui.activity.UserDetailActivity.getViewModelOf(activity).unlockWeChat(
            activity.otherSideUid,
            false,
            true,
            com.dream.module_home.ui.activity.WeChatNumberForOtherFalse(activity),
        )
    }
}
