package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import java.util.ArrayList
import com.blankj.utilcode.util.ActivityUtils
import com.dream.module_mine_export.data.UserAlbumData
import com.dream.module_mine_export.data.UserInfoData

/** The app's navigation facade: each screen is opened through its route. */
object ImagePreviewHelper {
    const val PATH_MAIN = "/shell/home"
    const val PARAMS_SHELL_HOME_INDEX = "PARAMS_SHELL_HOME_INDEX"
    const val PATH_H5 = "/h5/h5Activity"
    const val PATH_SET_YOUNG_PWD = "/mine/setYoungPwd"
    const val KEY_OTHER_SIDE_UID = "KEY_OTHER_SIDE_UID"

    /** Opens the main screen. */
    fun launch() {
        ARouter.getInstance().build(PATH_MAIN).navigation()
    }

    /** Opens the main screen afresh (a new task), so it reads the changed account state (young mode). */
    fun refresh() {
        ARouter.getInstance().build(PATH_MAIN)
            .withFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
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

    /** The VIP center; [onReturn] runs once when the user is back on the screen that opened it. */
    fun openVip(onReturn: (() -> Unit)? = null) {
        val from = ActivityUtils.getTopActivity()
        ARouter.getInstance().build("/mine/vipCenter").navigation()
        if (onReturn == null || from == null) return
        from.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var left = false

            override fun onActivityPaused(activity: Activity) {
                if (activity === from) left = true
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity !== from || !left) return
                from.application.unregisterActivityLifecycleCallbacks(this)
                onReturn()
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity === from) from.application.unregisterActivityLifecycleCallbacks(this)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** The bind-phone screen; [onBound] runs once the phone is bound and the user info re-read. */
    fun bindPhone(onBound: () -> Unit) {
        val watch = EventBus.toObservable(com.dream.module_mine_export.event.BindPhoneEvent::class.java).take(1).subscribe { onBound() }
        ARouter.getInstance().build("/mine/bindPhone").navigation()
        val from = ActivityUtils.getTopActivity() ?: return
        // the watch ends with the screen that asked
        from.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(activity: Activity) {
                if (activity !== from) return
                from.application.unregisterActivityLifecycleCallbacks(this)
                watch.dispose()
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** The income and exchange records. */
    fun openEarnDetail() {
        ARouter.getInstance().build("/mine/earnDetail").navigation()
    }

    /** The earnings screen, with the diamond balance and its worth in yuan. */
    fun openMyEarn(diamond: Double, diamondValueRmb: Double) {
        ARouter.getInstance().build("/mine/myEarn").withDouble("DIAMOND", diamond).withDouble("DIAMOND_VALUE_RMB", diamondValueRmb).navigation()
    }

    /** The withdrawal screen for the chosen cash option. */
    fun openWithdraw(data: com.dream.module_mine_export.data.ExchangeData) {
        ARouter.getInstance().build("/mine/exchangeCash").withParcelable("EXCHANGE_CASH_DATA", data).navigation()
    }

    /** The real-person verification steps. */
    @JvmOverloads
    fun openRealVerify(fromVerifyCenter: Boolean = false) {
        ARouter.getInstance().build("/mine/realVerifyStep").withBoolean("PARAMS_FROM_VERIFY_CENTER", fromVerifyCenter).navigation()
    }

    /** The verify center (real person, goddess). */
    fun openCertification() {
        ARouter.getInstance().build("/mine/verifyCenter").navigation()
    }

    /** The report (feedback) page about another user. */
    fun reportUser(uid: Long?) {
        ARouter.getInstance().build("/mine/feedBack").withLong("KEY_OTHER_SIDE_UID", uid ?: 0L).navigation()
    }

    /** Shows [imageUrls] full screen, starting at [activeIndex]. */
    fun preview(activeIndex: Int, imageUrls: ArrayList<String>) {
        ARouter.getInstance().build("/mine/showImageOrVideo").withInt("position", activeIndex)
            .withSerializable("picUrls", imageUrls).navigation()
    }

    /** Help and feedback. */
    fun openHelp() {
        ARouter.getInstance().build("/mine/feedBack").navigation()
    }

    /** The purse, where gold is bought. */
    fun openPurchase() {
        ARouter.getInstance().build("/mine/purse").navigation()
    }

    /** A moment's detail page. */
    fun openDetail(momentsId: Long?) {
        ARouter.getInstance().build("/dynamic/dynamicDetail").withString("KEY_PARAMS_MOMENTS_ID", momentsId?.toString() ?: "").navigation()
    }

    /** The message push settings, opened from [context]'s screen. */
    fun openPushSetting(context: Context) {
        ARouter.getInstance().build("/msg/pushSetting").navigation(context)
    }

    /** The relation lists (1 my likes, 2 who likes me, 3 who looked at me). */
    fun openFriendRelative(type: Int) {
        ARouter.getInstance().build("/mine/friendRelative").withInt("FRIEND_TYPE", type).navigation()
    }

    /** Opens the user search. */
    fun openSearch() {
        ARouter.getInstance().build("/home/search").navigation()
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

    /** The settings page. */
    fun openSettings() {
        ARouter.getInstance().build("/mine/setting").navigation()
    }

    /** My own moments. */
    fun openDynamic() {
        ARouter.getInstance().build("/mine/myDynamic").navigation()
    }

    /** My album. */
    fun openAlbum() {
        ARouter.getInstance().build("/mine/myAlbum").navigation()
    }

    /** The edit page of my own profile. */
    fun openProfileEditor() {
        ARouter.getInstance().build("/mine/userInfoEdit").navigation()
    }

    /**
     * Shows the album [albums] full screen from [index]; [lock] marks photos still to be unlocked
     * (a non-VIP's view), [userInfo] is the album's owner.
     */
    fun sortAlbum(index: Int, albums: ArrayList<com.dream.module_mine_export.data.UserAlbumData>, lock: Boolean,
                  userInfo: com.dream.module_mine_export.data.UserInfoData?) {
        ARouter.getInstance().build("/mine/showImageOrVideo").withInt("position", index)
            .withSerializable("userAlbumList", albums).withBoolean("moreOperate", !lock)
            .withLong("otherUid", userInfo?.uid ?: 0L).withInt("otherSex", userInfo?.sex ?: 0)
            .withString("otherAvatar", userInfo?.icon).navigation()
    }

    /** The black list. */
    fun openBlackList() {
        ARouter.getInstance().build("/mine/blackList").navigation()
    }

    /** About us: version and agreements. */
    fun openAboutUs() {
        ARouter.getInstance().build("/mine/aboutUs").navigation()
    }
}
