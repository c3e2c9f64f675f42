package unnamed

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ThreadUtils
import com.dream.base_core.util.ThirdPayData
import com.tencent.mm.opensdk.modelpay.PayReq

/** Hands a server-made order to the pay app; the outcome reaches the app by server push. */
object PayUtil {
    /** Alipay: the signed order string goes to Alipay's cashier (off the main thread, as it blocks). */
    fun aliPay(activity: Activity?, orderInfo: String?) {
        activity ?: return
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Map<String, String>>() {
            override fun doInBackground(): Map<String, String> = PayTask(activity).payV2(orderInfo, true)

            override fun onSuccess(result: Map<String, String>?) {
                AppLogger.log("aliPay: $result")
            }
        })
    }

    /** WeChat pay: the prepay order goes to WeChat. */
    fun thirdPay(activity: Activity?, data: ThirdPayData) {
        val req = PayReq().apply {
            appId = data.appid
            partnerId = data.partnerid
            prepayId = data.prepayid
            packageValue = data.packagex
            nonceStr = data.noncestr
            timeStamp = data.timestamp
            sign = data.sign
        }
        WeChatApiHolder.getApi()?.sendReq(req)
    }
}
