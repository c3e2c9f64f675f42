package unnamed

import com.alibaba.android.arouter.launcher.ARouter

/** The app's navigation facade: each screen is opened through its route. */
object ImagePreviewHelper {
    const val PATH_MAIN = "/shell/home"
    const val PARAMS_SHELL_HOME_INDEX = "PARAMS_SHELL_HOME_INDEX"

    /** Opens the main screen. */
    fun launch() {
        ARouter.getInstance().build(PATH_MAIN).navigation()
    }

    /** Opens the main screen on tab [index] (0 home, 1 dynamic, 2 messages, 3 mine). */
    fun switchTab(index: Int) {
        ARouter.getInstance().build(PATH_MAIN).withInt(PARAMS_SHELL_HOME_INDEX, index).navigation()
    }
}
