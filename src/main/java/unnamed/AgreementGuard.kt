package unnamed

import com.blankj.utilcode.util.ActivityUtils

/** Asks for consent to the agreements before a login step; [callback] gets the answer. */
object AgreementGuard {
    fun check(callback: (Boolean) -> Unit) {
        val activity = ActivityUtils.getTopActivity() ?: return
        DialogManager.INSTANCE.showTextDialog(
            activity, "登录前请阅读并同意《隐私协议》与《用户协议》", "温馨提示", true, 0, false,
            "同意", "不同意", false, false, false
        ) { agreed: Any? -> callback(agreed == true) }
    }
}
