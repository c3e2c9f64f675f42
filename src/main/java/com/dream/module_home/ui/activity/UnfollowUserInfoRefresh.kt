/*
 * Refresh step for UnfollowUserInfoCallback; it ignores its String and calls refreshAfterAction on
 * the activity.
 */
package com.dream.module_home.ui.activity

import com.dream.module_home.ui.activity.UserDetailActivity.Companion.refreshAfterAction

class UnfollowUserInfoRefresh(
    private val activity: UserDetailActivity,
) : (String) -> Unit {
    override fun invoke(value: String) {
        refreshAfterAction(activity)
    }
}
