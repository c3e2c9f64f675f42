package unnamed

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ThreadUtils
import com.dream.base_core.util.ThirdPayData
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Hands the server's signed order to Alipay or WeChat pay; their cashier takes it from there. */
object PayUtil {
    /** Opens Alipay's cashier with the order string (off the main thread, as the SDK requires). */
    fun aliPay(activity: Activity, orderInfo: String?) {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Map<String, String>>() {
            override fun doInBackground(): Map<String, String> = PayTask(activity).payV2(orderInfo, true)

            override fun onSuccess(result: Map<String, String>?) {
                AppLogger.log("aliPay: ${result?.get("resultStatus")}")
            }
        })
    }

    /** Opens WeChat pay with the prepay order the server signed. */
    fun thirdPay(activity: Activity, data: ThirdPayData) {
        val api = WXAPIFactory.createWXAPI(activity, data.appid)
        api.registerApp(data.appid)
        api.sendReq(PayReq().apply {
            appId = data.appid
            partnerId = data.partnerid
            prepayId = data.prepayid
            packageValue = data.packagex
            nonceStr = data.noncestr
            timeStamp = data.timestamp
            sign = data.sign
        })
    }
}
