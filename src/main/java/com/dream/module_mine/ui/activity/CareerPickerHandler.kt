package com.dream.module_mine.ui.activity

import unnamed.BackgroundTasks
import unnamed.CareerPicker
import unnamed.CareerPickerData

/**
 * Builds the two career lists in doInBackground, then creates and shows the picker in onSuccess.
 */
internal class CareerPickerHandler(private val activity: UserInfoEditActivity) : BackgroundTasks.Task<Pair<List<CareerPickerData>, List<CareerPickerData>>>() {
    override fun doInBackground(): Pair<List<CareerPickerData>, List<CareerPickerData>> = CareerPicker.create(activity)

    override fun onSuccess(result: Pair<List<CareerPickerData>, List<CareerPickerData>>) {
        // The current tvCareer text is passed with both lists. The chosen career is handled by
        // CareerSelectedHandler.
        UserInfoEditActivity.setCareerPicker(activity, CareerPicker(result.first, UserInfoEditActivity.binding(activity).tvCareer.text.toString(), result.second))
        UserInfoEditActivity.careerPicker(activity)?.show(activity, "选择职业", 2, CareerSelectedHandler(activity))
    }
}
