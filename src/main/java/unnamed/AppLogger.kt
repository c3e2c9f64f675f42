/*
 * Sends app log messages to LogUtils under one fixed tag, at info, debug or error level.
 */
package unnamed

import com.blankj.utilcode.util.LogUtils

/** The app's log, under one tag. */
object AppLogger {
    private const val TAG = "Panyue"

    /**
     * log and info make the same info-level call.
     */
    @JvmStatic
    fun log(msg: Any?) = LogUtils.iTag(TAG, msg)

    @JvmStatic
    fun debug(vararg msg: Any?) = LogUtils.dTag(TAG, *msg)

    @JvmStatic
    fun info(msg: Any?) = LogUtils.iTag(TAG, msg)

    @JvmStatic
    fun error(msg: Any?) = LogUtils.eTag(TAG, msg)
}
