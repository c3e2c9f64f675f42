package unnamed

import com.blankj.utilcode.util.SPUtils

/** The last greeting the user sent, offered again in the next say-hello box. */
object GreetingCache {
    private const val KEY_GREETING = "KEY_LAST_GREETING"

    fun read(): String = SPUtils.getInstance().getString(KEY_GREETING, "")

    fun write(text: String) {
        SPUtils.getInstance().put(KEY_GREETING, text)
    }
}
