package unnamed

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/** The small menu under a row's "more" button: report the row's author, or delete one's own moment. */
class ReportMenu(private val activity: Activity) {
    private val items = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.parseColor("#252429"))
    }
    private val popup = PopupWindow(items, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }
    private var onReport: (() -> Unit)? = null

    fun showAt(anchor: View) {
        popup.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    /**
     * On one's own moments the menu deletes instead: setting this adds a "删除" entry that runs the
     * latest value.
     */
    var onDelete: (() -> Unit)? = null
        set(value) {
            field = value
            addEntry("删除") { onDelete?.invoke() }
        }

    /** Adds an entry (once: the same text again is ignored). */
    fun addMenuItem(text: String) = addEntry(text) { onReport?.invoke() }

    private fun addEntry(text: String, action: () -> Unit) {
        for (i in 0 until items.childCount) {
            if ((items.getChildAt(i) as TextView).text == text) return
        }
        items.addView(TextView(activity).apply {
            this.text = text
            setTextColor(Color.WHITE)
            textSize = 14f
            val padding = DensityUtils.dp2px(12f)
            setPadding(padding, padding / 2, padding, padding / 2)
            setOnClickListener {
                popup.dismiss()
                action()
            }
        })
    }

    fun setOnReportClick(action: () -> Unit) {
        onReport = action
    }
}
