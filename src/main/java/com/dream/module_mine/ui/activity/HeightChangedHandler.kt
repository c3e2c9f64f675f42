/*
 * Shows a picked height label, then stores its number in both the loaded profile and the pending
 * edit.
 */
package com.dream.module_mine.ui.activity

internal class HeightChangedHandler(private val activity: UserInfoEditActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        UserInfoEditActivity.binding(activity).tvHeight.setText(it)
        // Keeps the text before "CM", so "170CM" gives "170" and a height of 170.
        val height = it.substring(0, it.indexOf("CM"))
        UserInfoEditActivity.userInfo(activity)?.height = height.toInt()
        UserInfoEditActivity.editInfo(activity).height = height
    }
}
