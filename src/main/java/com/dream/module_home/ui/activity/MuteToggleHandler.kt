/*
 * Calls unlockWeChat for the shown user with flags true, true, and hands the callback's value to
 * handleUnlockResult.
 */
package com.dream.module_home.ui.activity

class MuteToggleHandler(private val activity: UserDetailActivity) : (Boolean) -> Unit {

    override fun invoke(isOpen: Boolean) {
        activity.viewModel.unlockWeChat(activity.otherSideUid, true, true) {
            activity.handleUnlockResult(it)
        }
    }

}
