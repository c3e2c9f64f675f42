package unnamed

import java.io.File
import java.net.URLConnection

/** Checks on local media files. */
object ImageLoadHelper {
    /** Whether [path] is an existing video file (its name gives a video type): such media is uploaded as video. */
    @JvmStatic
    fun isFileValid(path: String): Boolean {
        val file = File(path)
        return file.isFile && URLConnection.guessContentTypeFromName(file.name)?.startsWith("video/") == true
    }
}
