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

    /** Opens the code-login page; [inviteCode] goes on to registration. */
    fun toLogin(inviteCode: String) {
        ARouter.getInstance().build("/mine/verifyCodeLogin").withString("PARAMS_INVITE_CODE", inviteCode).navigation()
    }

    /** Opens the page where a new user completes the register info. */
    fun toCompleteRegisterInfo(inviteCode: String) {
        ARouter.getInstance().build("/mine/completeRegisterInfo").withString("PARAMS_INVITE_CODE", inviteCode).navigation()
    }

    /** Opens the main screen on tab [index] (0 home, 1 dynamic, 2 messages, 3 mine). */
    fun switchTab(index: Int) {
        ARouter.getInstance().build(PATH_MAIN).withInt(PARAMS_SHELL_HOME_INDEX, index).navigation()
    }
}
