package unnamed

import android.view.View
import android.view.ViewGroup

/** Small view and number helpers shared by the dialogs and lists. */
object ViewUtils {

    /** Sets the view's top margin to [dp] density-independent pixels (no-op without margin params). */
    fun setTopMargin(view: View, dp: Int) {
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.topMargin = DensityUtils.dp2px(dp.toFloat())
        view.layoutParams = lp
    }

    /** A gold price as shown before "金币": the whole number, e.g. 50 -> "50". */
    fun formatPrice(price: Long): String = price.toString()

    /** Sets the view's margins, in dp (no-op without margin params). */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.setMargins(
            DensityUtils.dp2px(left.toFloat()), DensityUtils.dp2px(top.toFloat()),
            DensityUtils.dp2px(right.toFloat()), DensityUtils.dp2px(bottom.toFloat())
        )
        view.layoutParams = lp
    }

    /** Sets the view's width and height in pixels. */
    fun setSize(view: View, width: Int, height: Int) {
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
        lp.width = width
        lp.height = height
        view.layoutParams = lp
    }


    /** Gives a package card its fixed width in pixels (four cards fill the row). */
    fun styleForPosition(view: View, width: Int) {
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.width = width
        view.layoutParams = lp
    }

    /** Clips the view to rounded corners of [dp] density-independent pixels. */
    fun setRoundCorner(view: View, dp: Int) {
        val radius = DensityUtils.dp2px(dp.toFloat()).toFloat()
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: View, outline: android.graphics.Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }
}
