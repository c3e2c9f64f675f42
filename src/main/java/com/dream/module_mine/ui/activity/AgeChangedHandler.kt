/*
 * Shows a picked age label, then stores its number in both the loaded profile and the pending
 * edit.
 */
package com.dream.module_mine.ui.activity

internal class AgeChangedHandler(private val activity: UserInfoEditActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        UserInfoEditActivity.binding(activity).tvAge.setText(it)
        // Keeps the text before "岁", so "25岁" gives "25" and an age of 25.
        val age = it.substring(0, it.indexOf("岁"))
        UserInfoEditActivity.userInfo(activity)?.age = age.toInt()
        UserInfoEditActivity.editInfo(activity).age = age
    }
}
