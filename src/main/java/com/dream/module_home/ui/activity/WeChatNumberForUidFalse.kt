/*
 * String? callback, used by UnlockWeChatByUidFalse, that forwards the value, even when null, to
 * requestWeChatNumberOf for this activity.
 */
package com.dream.module_home.ui.activity

class WeChatNumberForUidFalse(
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
) : kotlin.jvm.internal.Lambda<Unit>(
    1,
) , (String?) -> Unit {
    override fun invoke(value: kotlin.String?) {
        com.dream.module_home.ui.activity.UserDetailActivity.requestWeChatNumberOf(
            activity,
            value,
        )
    }
}
