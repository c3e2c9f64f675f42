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

    /** Whether a media URL names a video file (by its extension, query left out). */
    fun isVideo(url: String?): Boolean {
        val path = url?.substringBefore('?')?.lowercase() ?: return false
        return VIDEO_EXTENSIONS.any { path.endsWith(it) }
    }

    private val VIDEO_EXTENSIONS = listOf(".mp4", ".3gp", ".mov", ".avi", ".mkv", ".flv", ".wmv", ".webm", ".m3u8", ".ts")
}
