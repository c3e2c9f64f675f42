package unnamed

import android.app.Activity
import android.app.AlertDialog

/**
 * Picks one of [options] (age, height, weight, figure, career ...), starting at [current] when it
 * is one of them. [secondOptions]: a second column's values, for pickers of two levels.
 */
class OptionPicker(
    private val options: List<String>,
    private val current: String,
    private val secondOptions: List<String>? = null
) {
    companion object {
        /** Ages a user can give: 18 to 60. */
        @JvmStatic
        fun ageOptions(): List<String> = (18..60).map { "${it}岁" }
    }

    /** Shows the choices under [title]; [onPick] gets the picked text. */
    fun show(activity: Activity, title: String, levels: Int = 1, onPick: (String) -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setSingleChoiceItems(options.toTypedArray(), options.indexOf(current)) { dialog, which ->
                dialog.dismiss()
                onPick(options[which])
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
