package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import java.util.ArrayList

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

    /** Opens the detail of moment [momentsId]. */
    fun openDynamicDetailActivity(momentsId: String) {
        ARouter.getInstance().build("/dynamic/dynamicDetail").withString("KEY_PARAMS_MOMENTS_ID", momentsId).navigation()
    }

    /** Opens the publish-moment screen. */
    fun startPublish() {
        ARouter.getInstance().build("/dynamic/publishDynamic").navigation()
    }

    /** Opens the profile of user [uid]. */
    fun openProfile(uid: Long?) {
        ARouter.getInstance().build("/home/userDetail").withLong("KEY_OTHER_SIDE_UID", uid ?: 0L).navigation()
    }

    /** Opens the (anonymous) report of user [uid]. */
    fun reportUser(uid: Long?) {
        ARouter.getInstance().build("/mine/feedBack").withLong("KEY_OTHER_SIDE_UID", uid ?: 0L).navigation()
    }

    /** Shows [imageUrls] full screen, starting at [activeIndex]. */
    fun preview(activeIndex: Int, imageUrls: ArrayList<String>) {
        ARouter.getInstance().build("/mine/showImageOrVideo").withInt("position", activeIndex)
            .withSerializable("picUrls", imageUrls).navigation()
    }

    /** Opens the VIP center. */
    fun navigateToVip() {
        ARouter.getInstance().build("/mine/vipCenter").navigation()
    }

    /** Opens the verification center. */
    fun openCertification() {
        ARouter.getInstance().build("/mine/verifyCenter").navigation()
    }
}
