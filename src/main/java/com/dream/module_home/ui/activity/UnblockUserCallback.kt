/*
 * Calls unlockWeChat for otherSideUid with both flags false, and its callback opens the chat.
 */
package com.dream.module_home.ui.activity

class UnblockUserCallback(private val activity: UserDetailActivity) : (Boolean) -> Unit {

    override fun invoke(isCancel: Boolean) {
        activity.viewModel.unlockWeChat(
            activity.otherSideUid,
            false, false
        ) {
            activity.toChat()
        }
    }

}
