package unnamed

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** The "more" popup of a moment: one item (its text given by addMenuItem) that reports the author. */
class ReportMenu(activity: Activity) {
    private val item = TextView(activity).apply {
        setTextColor(Color.WHITE)
        textSize = 14f
        gravity = Gravity.CENTER
        val padding = DensityUtils.dp2px(12f)
        setPadding(padding, padding / 2, padding, padding / 2)
        setBackgroundColor(Color.parseColor("#2A2733"))
    }
    private val popup = PopupWindow(item, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }
    private var onReport: (() -> Unit)? = null

    init {
        item.setOnClickListener {
            popup.dismiss()
            onReport?.invoke()
        }
    }

    /** Shows the menu below [anchor]. */
    fun showAt(anchor: View) {
        popup.showAsDropDown(anchor)
    }

    /** The menu's one item reads [text]. */
    fun addMenuItem(text: String) {
        item.text = text
    }

    fun setOnReportClick(listener: () -> Unit) {
        onReport = listener
    }

}
