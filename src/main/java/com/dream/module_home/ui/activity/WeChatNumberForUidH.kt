/*
 * String? callback, used on the false path of UnlockWeChatOrLoginH, that sends the value, null
 * included, to UserDetailActivity.requestWeChatNumberOf.
 */
package com.dream.module_home.ui.activity

class WeChatNumberForUidH(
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
