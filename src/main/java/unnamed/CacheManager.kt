package unnamed

import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide

/** The image cache: Glide's disk cache, its size for the settings row and its clearing. */
object CacheManager {
    /** The disk cache's size, e.g. "1.500MB" ("0.000B" when empty). */
    fun calculateSize(context: Context): String {
        val dir = Glide.getPhotoCacheDir(context) ?: return ConvertUtils.byte2FitMemorySize(0)
        return ConvertUtils.byte2FitMemorySize(FileUtils.getLength(dir))
    }

    /** Empties the disk cache; does disk work, so it runs off the main thread. */
    fun clear(context: Context) {
        ImageLoader.clearDiskCache2(context)
    }
}
