package unnamed

import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * The server's configuration images, kept as local files named by their config key in
 * [getDownloadDir] (DownloadWorker writes them there). Nothing in the tree yet fetches the keys'
 * URLs from the server: a key whose file is missing gives a file that does not exist, which the
 * image loaders show as their error placeholder.
 */
object ConfigManager {

    /** The folder the configuration files are downloaded to; made on first use. */
    fun getDownloadDir(): File = File(Utils.getApp().filesDir, "config").apply { mkdirs() }

    /** The local file of the configuration image [key], e.g. "FEMALE_PICTURE_RULE". */
    fun getFile(key: String): File = File(getDownloadDir(), key)
}
