package unnamed

import androidx.annotation.Keep

/** A result an H5 page hands back to the screen that opened it (receiveH5Result), as JSON text. */
@Keep
data class H5ResultEvent(val json: String)
