/*
 * Forwards the received string unchanged to the activity's handleUnlockResult.
 */
package com.dream.module_home.ui.activity

class UnmuteRefresh(private val activity: UserDetailActivity) : (String) -> Unit {

    override fun invoke(obj: String) {
        activity.handleUnlockResult(obj)
    }

}
