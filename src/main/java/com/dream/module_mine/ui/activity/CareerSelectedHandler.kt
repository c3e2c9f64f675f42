/*
 * Shows the chosen career and copies the same text into the loaded profile, if there is one, and
 * into the pending edit.
 */
package com.dream.module_mine.ui.activity

internal class CareerSelectedHandler(private val activity: UserInfoEditActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        UserInfoEditActivity.binding(activity).tvCareer.setText(it)
        UserInfoEditActivity.userInfo(activity)?.career = it
        UserInfoEditActivity.editInfo(activity).career = it
    }
}
