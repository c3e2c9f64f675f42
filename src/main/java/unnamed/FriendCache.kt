package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.dream.module_mine_export.data.FriendData

/**
 * App state kept across starts: the privacy answer, first open, the ignored update version.
 */
object FriendCache {
    private const val KEY_FIRST_OPEN = "user_first_open_app"
    private const val KEY_AGREE_RULE = "user_agree_rule"
    private const val KEY_IGNORE_VERSION = "ignore_version"
    private const val KEY_FRIEND_DATA = "be_visited_friend"

    private val sp: SPUtils get() = SPUtils.getInstance("FriendCache")

    @JvmStatic
    fun isUserFirstOpenApp(): Boolean = sp.getBoolean(KEY_FIRST_OPEN, true)

    @JvmStatic
    fun isUserAgreeRule(): Boolean = sp.getBoolean(KEY_AGREE_RULE, false)

    /** Stores the privacy answer; any answer ends the first open. */
    fun setUserAgreeRule(agree: Boolean) {
        sp.put(KEY_AGREE_RULE, agree)
        sp.put(KEY_FIRST_OPEN, false)
    }

    fun ignoreVersion(version: String) = sp.put(KEY_IGNORE_VERSION, version)

    fun getIgnoreVersion(): String = sp.getString(KEY_IGNORE_VERSION, "")

    /** Keeps the latest "who visited me" record (null clears it). */
    @JvmStatic
    fun update(friendData: FriendData?) {
        if (friendData == null) sp.remove(KEY_FRIEND_DATA) else sp.put(KEY_FRIEND_DATA, GsonUtils.toJson(friendData))
    }

    /** The newest visitor with the counts of new visits and likes, as the visitor list last read them. */
    @JvmStatic
    fun getFriendData(): FriendData? = GsonUtils.fromJson(sp.getString(KEY_FRIEND_DATA, ""), FriendData::class.java)
}
