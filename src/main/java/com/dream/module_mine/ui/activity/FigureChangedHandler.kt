/*
 * Shows the picked figure label and copies it unchanged into the profile's figure field and the
 * pending edit's material field.
 */
package com.dream.module_mine.ui.activity

internal class FigureChangedHandler(private val activity: UserInfoEditActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        UserInfoEditActivity.binding(activity).tvMaterial.setText(it)
        UserInfoEditActivity.userInfo(activity)?.figure = it
        UserInfoEditActivity.editInfo(activity).material = it
    }
}
