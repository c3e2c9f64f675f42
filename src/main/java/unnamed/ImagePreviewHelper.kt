package unnamed

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.dream.module_mine_export.data.UserAlbumData
import com.dream.module_mine_export.data.UserInfoData

/** The app's navigation facade: each screen is opened through its route. */
object ImagePreviewHelper {
    const val PATH_MAIN = "/shell/home"
    const val PARAMS_SHELL_HOME_INDEX = "PARAMS_SHELL_HOME_INDEX"
    const val KEY_OTHER_SIDE_UID = "KEY_OTHER_SIDE_UID"

    /** Opens the main screen. */
    fun launch() {
        ARouter.getInstance().build(PATH_MAIN).navigation()
    }

    /** Opens the main screen on tab [index] (0 home, 1 dynamic, 2 messages, 3 mine). */
    fun switchTab(index: Int) {
        ARouter.getInstance().build(PATH_MAIN).withInt(PARAMS_SHELL_HOME_INDEX, index).navigation()
    }

    /** Opens another user's profile. */
    fun openUserHome(uid: Long?) {
        ARouter.getInstance().build("/home/userDetail").withLong(KEY_OTHER_SIDE_UID, uid ?: 0L).navigation()
    }

    /** Opens the user search. */
    fun openSearch() {
        ARouter.getInstance().build("/home/search").navigation()
    }

    /** Opens the report form about a user. */
    fun reportUser(uid: Long?) {
        ARouter.getInstance().build("/mine/feedBack").withLong(KEY_OTHER_SIDE_UID, uid ?: 0L).navigation()
    }

    /** Opens real-person verification. */
    fun openRealVerify() {
        ARouter.getInstance().build("/mine/realVerifyStep").navigation()
    }

    /** Opens a web page in the app. */
    fun openWeb(url: String) {
        ARouter.getInstance().build("/h5/h5Activity").withString("load_web_url", url).navigation()
    }

    /** Opens the VIP page; [onReturn] runs when the user comes back from it. */
    fun openVip(onReturn: (() -> Unit)? = null) {
        openThen(ARouter.getInstance().build("/mine/vipCenter"), onReturn)
    }

    /** Shows a user's album from [position] (their avatar and uid go along for the page's actions). */
    fun preview(position: Int, userAlbum: ArrayList<UserAlbumData>, userInfo: UserInfoData?) {
        ARouter.getInstance().build("/mine/showImageOrVideo")
            .withInt("position", position)
            .withSerializable("userAlbumList", userAlbum)
            .withLong("otherUid", userInfo?.uid ?: 0L)
            .withInt("otherSex", userInfo?.sex ?: 0)
            .withString("otherAvatar", userInfo?.icon)
            .withBoolean("moreOperate", false)
            .navigation()
    }

    /** Shows pictures or videos by URL from [activeIndex]. */
    fun preview(activeIndex: Int, imageUrls: ArrayList<String>) {
        ARouter.getInstance().build("/mine/showImageOrVideo")
            .withInt("position", activeIndex)
            .withSerializable("picUrls", imageUrls)
            .navigation()
    }

    private fun openThen(postcard: Postcard, onReturn: (() -> Unit)?) {
        postcard.navigation(ActivityUtils.getTopActivity(), object : NavCallback() {
            override fun onArrival(arrived: Postcard) {
                onReturn ?: return
                val destination = arrived.destination
                ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {
                    override fun onActivityDestroyed(activity: Activity) {
                        if (activity.javaClass != destination) return
                        ActivityUtils.removeActivityLifecycleCallbacks(this)
                        onReturn()
                    }
                })
            }
        })
    }
}
