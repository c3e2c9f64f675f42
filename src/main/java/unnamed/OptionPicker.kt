package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.dream.module_mine.model.data.CareerData

/**
 * Picks one of [options] (age, height, weight, figure, career ...), starting at [current] when it
 * is one of them. [secondOptions]: a second column for pickers of two levels, row by row with
 * [options] (row k is options[k] / secondOptions[k]); the value picked is then the second column's.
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

        /** Heights: 140 to 220, as "170CM". */
        @JvmStatic
        fun heightOptions(): List<String> = (140..220).map { "${it}CM" }

        /** Weights: 35 to 150, as "60KG". */
        @JvmStatic
        fun weightOptions(): List<String> = (35..150).map { "${it}KG" }

        /** The career asset (`{careers:[{name, sub:[...]}]}`) as two columns: trade, career. Read it off the main thread. */
        @JvmStatic
        fun loadCareerOptions(context: Context): Pair<List<String>, List<String>> {
            val json = context.assets.open("career.json").bufferedReader().use { it.readText() }
            val data = GsonUtils.fromJson(json, CareerData::class.java)
            val trades = arrayListOf<String>()
            val careers = arrayListOf<String>()
            data?.careers?.forEach { trade ->
                trade.sub?.forEach { career ->
                    trades.add(trade.name ?: "")
                    careers.add(career)
                }
            }
            return Pair(trades, careers)
        }
    }

    /** Shows the choices under [title]; [onPick] gets the picked text. With [levels] 2 the first column is picked first. */
    fun show(activity: Activity, title: String, levels: Int = 1, onPick: (String) -> Unit) {
        val second = secondOptions
        if (levels < 2 || second == null) {
            choose(activity, title, options, current, onPick)
            return
        }
        val firstCurrent = second.indexOf(current).let { if (it >= 0) options[it] else "" }
        choose(activity, title, options.distinct(), firstCurrent) { first ->
            val rows = options.indices.filter { options[it] == first }.map { second[it] }
            choose(activity, first, rows, current, onPick)
        }
    }

    private fun choose(activity: Activity, title: String, items: List<String>, selected: String, onPick: (String) -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setSingleChoiceItems(items.toTypedArray(), items.indexOf(selected)) { dialog, which ->
                dialog.dismiss()
                onPick(items[which])
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
