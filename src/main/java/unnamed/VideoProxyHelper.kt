package unnamed

import android.content.Context

/**
 * The video cache proxy (AndroidVideoCache's HttpProxyCacheServer, not served on Maven Central):
 * without it the player streams the URL itself.
 */
class VideoProxyHelper private constructor() {
    fun getProxyUrl(url: String?): String = url ?: ""

    companion object {
        private val instance = VideoProxyHelper()

        @JvmStatic
        fun getInstance(context: Context): VideoProxyHelper = instance
    }
}
