package unnamed

import com.blankj.utilcode.util.SPUtils

/** How the home lists lay out their rows (staggered grid or list), as last chosen in the filter. */
object ListStyleCache {
    private const val KEY_STAGGER = "KEY_HOME_LIST_STAGGER"

    fun isStagger(): Boolean = SPUtils.getInstance().getBoolean(KEY_STAGGER, true)

    fun setStagger(stagger: Boolean) {
        SPUtils.getInstance().put(KEY_STAGGER, stagger)
    }
}
