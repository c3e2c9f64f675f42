package unnamed

import android.app.Activity

/** The one loading dialog shown while an upload runs. */
object DialogUtil {
    private var loading: LoadingDialog? = null

    @JvmStatic
    fun showLoading(activity: Activity, message: String) {
        dismissLoading()
        loading = LoadingDialogHelper.INSTANCE.showLoading(activity, message)
    }

    @JvmStatic
    fun dismissLoading() {
        loading?.takeIf { it.isShowing }?.dismiss()
        loading = null
    }
}
