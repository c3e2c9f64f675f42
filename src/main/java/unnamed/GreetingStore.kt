package unnamed

import com.blankj.utilcode.util.SPUtils

/** The last greeting the user sent, offered again in the next greeting dialog. */
class GreetingStore private constructor() {
    /** The last greeting sent, or "" when none was. */
    fun getGreeting(): String = SPUtils.getInstance(SP_NAME).getString(KEY_GREETING, "")

    fun saveInput(text: String) {
        SPUtils.getInstance(SP_NAME).put(KEY_GREETING, text)
    }

    companion object {
        private const val SP_NAME = "MsgSpUtil"
        private const val KEY_GREETING = "KEY_LAST_GREETING"
        private val INSTANCE = GreetingStore()

        @JvmStatic
        fun getInstance(): GreetingStore = INSTANCE
    }
}
