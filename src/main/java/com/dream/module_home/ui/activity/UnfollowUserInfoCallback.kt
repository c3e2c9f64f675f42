/*
 * Calls unlockWeChat with the second flag false, for the nullable uid in the activity's user info.
 * The Boolean argument is unused, and UnfollowUserInfoRefresh refreshes the activity afterwards.
 */
package com.dream.module_home.ui.activity

import com.dream.module_home.ui.activity.UserDetailActivity.Companion.getViewModelOf
import com.dream.module_home.ui.activity.UserDetailActivity.Companion.getUserInfoOf

class UnfollowUserInfoCallback(
    private val activity: UserDetailActivity,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        getViewModelOf(activity).unlockWeChat(
            getUserInfoOf(activity)?.uid,
            false,
            false,
            UnfollowUserInfoRefresh(activity)
        )
    }
}
