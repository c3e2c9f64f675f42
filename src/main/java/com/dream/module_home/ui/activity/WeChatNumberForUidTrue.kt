/*
 * String? callback, used on the false path of UnlockWeChatOrLogin, that forwards the value
 * unchanged, null included, to requestWeChatNumberOf with the activity.
 */
package com.dream.module_home.ui.activity

class WeChatNumberForUidTrue(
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
