/*
 * Runs the same private-config request in the activity's lifecycleScope, but takes the uid from
 * getUserInfoOf(activity). The uid is null when that returns null. On success, ReloadUserDetailB
 * reloads the page by otherSideUid.
 */
package com.dream.module_home.ui.activity

import androidx.lifecycle.lifecycleScope
import unnamed.UserRepository

class PrivateConfigUidRequest(
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
) : kotlin.jvm.internal.Lambda<Unit>(
    1,
) , (Boolean) -> Unit {
    override fun invoke(result: kotlin.Boolean) {
        UserRepository.unlockPrivateConfigForUser(
            activity.lifecycleScope,
            uid = com.dream.module_home.ui.activity.UserDetailActivity.getUserInfoOf(activity)?.uid,
            onSuccess = com.dream.module_home.ui.activity.ReloadUserDetailB(activity),
        )
    }
}
