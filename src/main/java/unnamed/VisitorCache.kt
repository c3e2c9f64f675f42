package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.dream.module_mine_export.data.FriendData

/** The latest visitor of the user's profile, with the new-visitor and new-fan counts. */
object VisitorCache {
    private const val KEY_LATEST_VISITOR = "KEY_LATEST_VISITOR"

    fun update(data: FriendData?) {
        if (data == null) SPUtils.getInstance().remove(KEY_LATEST_VISITOR)
        else SPUtils.getInstance().put(KEY_LATEST_VISITOR, GsonUtils.toJson(data))
    }
}
