package unnamed

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/**
 * Dialogs opened from places that hold no activity of their own (permission checks, server pushes):
 * they are shown over the top activity through [DialogHelper].
 */
class DialogHelper2 {
    companion object {

        /**
         * A two-button tip over the top activity; [callback] hears true for [confirmText], false for
         * [cancelText]. Returns null when no activity is open.
         */
        @JvmStatic
        @JvmOverloads
        fun showTipDialog(
            callback: ((Boolean) -> Unit)?,
            content: String,
            title: String = "温馨提示",
            cancelText: String = "取消",
            confirmText: String = "确定",
        ): CommonDialog? {
            val activity = ActivityUtils.getTopActivity() ?: return null
            return DialogHelper.INSTANCE.showConfirmDialog(activity, title, true, content, cancelText, confirmText, callback, false)
        }

        /** The "真人认证" prompt; [callback] hears true when the user chose to verify. */
        @JvmStatic
        fun showVerifyDialog(activity: Activity, callback: (Boolean) -> Unit) {
            DialogHelper.INSTANCE.showVerifyDialog(activity, "真人认证", "真人认证", false, callback)
        }
    }
}
