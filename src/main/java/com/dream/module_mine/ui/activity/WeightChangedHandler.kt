/*
 * Shows a picked weight label, then stores its number in both the loaded profile and the pending
 * edit.
 */
package com.dream.module_mine.ui.activity

internal class WeightChangedHandler(private val activity: UserInfoEditActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        UserInfoEditActivity.binding(activity).tvWeight.setText(it)
        // Keeps the text before "KG", so "68KG" gives "68" and a weight of 68.
        val weight = it.substring(0, it.indexOf("KG"))
        UserInfoEditActivity.userInfo(activity)?.weight = weight.toInt()
        UserInfoEditActivity.editInfo(activity).weight = weight
    }
}
