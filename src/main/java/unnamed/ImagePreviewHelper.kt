package unnamed

import com.alibaba.android.arouter.launcher.ARouter

/** The app's navigation facade: each screen is opened through its route. */
object ImagePreviewHelper {
    const val PATH_MAIN = "/shell/home"
    const val PARAMS_SHELL_HOME_INDEX = "PARAMS_SHELL_HOME_INDEX"
    const val PATH_H5 = "/h5/h5Activity"
    const val PATH_SET_YOUNG_PWD = "/mine/setYoungPwd"

    /** Opens the main screen. */
    fun launch() {
        ARouter.getInstance().build(PATH_MAIN).navigation()
    }

    /** Opens the main screen on tab [index] (0 home, 1 dynamic, 2 messages, 3 mine). */
    fun switchTab(index: Int) {
        ARouter.getInstance().build(PATH_MAIN).withInt(PARAMS_SHELL_HOME_INDEX, index).navigation()
    }

    /** Opens the web page [url] in the H5 screen, with its title bar unless [hasTitle] is false. */
    @JvmStatic
    @JvmOverloads
    fun openWeb(url: String?, hasTitle: Boolean = true) {
        ARouter.getInstance().build(PATH_H5).withString("load_web_url", url).withBoolean("has_title", hasTitle).navigation()
    }

    /** Opens the young-mode password page to switch the mode on ([open]) or off. */
    @JvmStatic
    fun setYoungMode(open: Boolean) {
        ARouter.getInstance().build(PATH_SET_YOUNG_PWD).withBoolean("PARAMS_IS_OPEN_YONG", open).navigation()
    }
}
