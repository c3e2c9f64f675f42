package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.dream.module_mine.model.data.CareerData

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

        /** Heights a user can give: 140 to 220 cm, as "170CM". */
        @JvmStatic
        fun heightOptions(): List<String> = (140..220).map { "${it}CM" }

        /** Weights a user can give: 35 to 150 kg, as "60KG". */
        @JvmStatic
        fun weightOptions(): List<String> = (35..150).map { "${it}KG" }

        /**
         * The careers of the asset career.json ({careers:[{name, sub:[...]}]}): the groups' names
         * and all their careers; both empty when the asset is missing.
         */
        @JvmStatic
        fun loadCareerOptions(context: Context): Pair<List<String>, List<String>> {
            val text = runCatching { context.assets.open("career.json").bufferedReader().use { it.readText() } }.getOrNull()
            val careers = text.fromJson<CareerData>()?.careers.orEmpty()
            return Pair(careers.mapNotNull { it.name }, careers.flatMap { it.sub.orEmpty() })
        }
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
