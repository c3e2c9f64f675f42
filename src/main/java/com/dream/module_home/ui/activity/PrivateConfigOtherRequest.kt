/*
 * Boolean callback that calls UserRepository.unlockPrivateConfigForUser for otherSideUid in the
 * activity's lifecycleScope, which ties the work to that activity's lifecycle. When the call
 * succeeds, ReloadUserDetailA reloads the page.
 */
package com.dream.module_home.ui.activity

import androidx.lifecycle.lifecycleScope
import unnamed.UserRepository

class PrivateConfigOtherRequest(
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
) : kotlin.jvm.internal.Lambda<Unit>(
    1,
) , (Boolean) -> Unit {
    override fun invoke(result: kotlin.Boolean) {
        UserRepository.unlockPrivateConfigForUser(
            activity.lifecycleScope,
            uid = activity.otherSideUid,
            onSuccess = com.dream.module_home.ui.activity.ReloadUserDetailA(activity),
        )
    }
}
