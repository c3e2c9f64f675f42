package unnamed

import android.app.Activity
import android.app.Dialog
import com.alibaba.android.arouter.launcher.ARouter
import com.dream.base_core.R as BaseR
import com.dream.panyue.R
import com.dream.panyue.databinding.DialogRuleBinding

/** The privacy agreement asked on the first run; the answer is kept in FriendCache. */
object PrivacyHelper {
    private var rejected = false

    fun isRejected(): Boolean = rejected

    /** Runs [next] at once when the user agreed before, else after the user answers the dialog. */
    fun requestAgreement(activity: Activity, next: () -> Any?) {
        if (!FriendCache.isUserFirstOpenApp() && FriendCache.isUserAgreeRule()) {
            rejected = false
            next()
            return
        }
        val binding = DialogRuleBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity, BaseR.style.MyDialogStyle)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.tvTitle.text = activity.getString(R.string.app_name)
        binding.tvContent.setText(R.string.text_tips)
        binding.tvConfirm.setOnClickListener {
            rejected = false
            FriendCache.setUserAgreeRule(true)
            dialog.dismiss()
            next()
        }
        binding.tvCancel.setOnClickListener {
            rejected = true
            dialog.dismiss()
            next()
        }
        dialog.show()
    }

    /** Opens an agreement page in the H5 screen. */
    fun openPage(url: String, hasTitle: Boolean) {
        ARouter.getInstance().build("/h5/h5Activity")
            .withString("load_web_url", url)
            .withBoolean("has_title", hasTitle)
            .navigation()
    }
}
