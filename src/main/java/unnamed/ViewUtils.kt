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
}
