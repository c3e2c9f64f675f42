/*
 * Loads the career options off the main thread, then builds an option picker preselected with the
 * current career text and shows it; the chosen career goes to CareerSelectedHandler.
 */
package com.dream.module_mine.ui.activity

import com.blankj.utilcode.util.ThreadUtils
import unnamed.OptionPicker

internal class CareerPickerHandler(private val activity: UserInfoEditActivity) : ThreadUtils.SimpleTask<Pair<List<String>, List<String>>>() {
    override fun doInBackground(): Pair<List<String>, List<String>> = OptionPicker.loadCareerOptions(activity)

    override fun onSuccess(result: Pair<List<String>, List<String>>) {
        // The picker is stored on the activity first, because the next step reaches it through
        // that stored reference.
        UserInfoEditActivity.setCareerPicker(activity, OptionPicker(result.first, UserInfoEditActivity.binding(activity).tvCareer.text.toString(), result.second))
        UserInfoEditActivity.careerPicker(activity)?.show(activity, "选择职业", 2, CareerSelectedHandler(activity))
    }
}
