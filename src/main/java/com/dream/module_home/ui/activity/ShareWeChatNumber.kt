/*
 * Callback that passes the received string and the activity unchanged to
 * UserDetailActivity.sendShareMessageOf and adds no checks of its own.
 */
package com.dream.module_home.ui.activity

class ShareWeChatNumber(
    private val activity: com.dream.module_home.ui.activity.UserDetailActivity,
) : kotlin.jvm.internal.Lambda<Unit>(
    1,
) , (String) -> Unit {
    override fun invoke(wechat: kotlin.String) {
        com.dream.module_home.ui.activity.UserDetailActivity.sendShareMessageOf(
            activity,
            wechat,
        )
    }
}
