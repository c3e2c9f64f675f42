package unnamed

import android.net.Uri

/**
 * Rewrites route URIs before ARouter looks them up: the web page's old path /web/h5 is the H5
 * page's route /h5/h5Activity; every other URI passes unchanged.
 */
object UriReplacer {
    private val PATHS = mapOf("/web/h5" to "/h5/h5Activity")

    fun replace(uri: Uri?): Uri? {
        val path = uri?.path ?: return uri
        val target = PATHS[path] ?: return uri
        return uri.buildUpon().path(target).build()
    }
}
