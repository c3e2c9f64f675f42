package unnamed

import android.app.Activity

/** The app's one loading dialog: shown over an activity while work runs, closed when it ends. */
object DialogUtil {
    private var dialog: LoadingDialog? = null

    /** Shows [message] in the loading dialog over [activity]; one already showing is replaced. */
    @JvmStatic
    fun showLoading(activity: Activity?, message: String) {
        if (activity == null || activity.isFinishing) return
        dismissLoading()
        dialog = LoadingDialogHelper.INSTANCE.showLoading(activity, message)
    }

    @JvmStatic
    fun isShowing(): Boolean = dialog?.isShowing == true

    @JvmStatic
    fun dismissLoading() {
        dialog?.let { if (it.isShowing) runCatching { it.dismiss() } }
        dialog = null
    }
}
