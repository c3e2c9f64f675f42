/*
 * Calls the view model's unlockWeChat for the shown user with flags true, false, passing a
 * callback that opens the chat.
 */
package com.dream.module_home.ui.activity

class BlockUserCallback(private val activity: UserDetailActivity) : (Boolean) -> Unit {

    override fun invoke(isCancel: Boolean) {
        activity.viewModel.unlockWeChat(activity.otherSideUid, true, false) {
            activity.toChat()
        }
    }

}
