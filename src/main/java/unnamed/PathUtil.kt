package unnamed

import com.blankj.utilcode.util.Utils

/** The app's own folders. */
object PathUtil {
    /** The app's external files folder (its internal files folder where there is no external storage). */
    @JvmStatic
    fun getRootPath(): String = (Utils.getApp().getExternalFilesDir(null) ?: Utils.getApp().filesDir).absolutePath
}
