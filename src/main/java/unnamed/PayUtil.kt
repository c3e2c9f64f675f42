package unnamed

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ThreadUtils
import com.dream.base_core.util.ThirdPayData
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * Hands the server's order data to the pay SDKs. A paid answer posts [PaySuccessEvent]; anything
 * else only shows the SDK's message.
 */
object PayUtil {
    /** Alipay's code for a paid order. */
    private const val ALIPAY_PAID = "9000"

    /** Pays [orderInfo] (the signed order string from DoPayOrder) with Alipay, off the main thread. */
    @JvmStatic
    fun aliPay(activity: Activity?, orderInfo: String?) {
        if (activity == null || orderInfo.isNullOrEmpty()) {
            "支付信息有误".toast()
            return
        }
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Map<String, String>>() {
            override fun doInBackground(): Map<String, String> = PayTask(activity).payV2(orderInfo, true)

            override fun onSuccess(result: Map<String, String>?) {
                if (result?.get("resultStatus") == ALIPAY_PAID) {
                    EventBus.post(PaySuccessEvent())
                } else {
                    (result?.get("memo")?.takeIf { it.isNotEmpty() } ?: "支付未完成").toast()
                }
            }
        })
    }

    /** Sends the WeChat pay request made from [data]; WeChat's answer comes to WXPayEntryActivity. */
    @JvmStatic
    fun wxPay(activity: Activity?, data: ThirdPayData) {
        val api = WeChatApiHolder.getApi()
        if (api == null || !api.isWXAppInstalled) {
            "请先安装微信".toast()
            return
        }
        val req = PayReq()
        req.appId = data.appid
        req.partnerId = data.partnerid
        req.prepayId = data.prepayid
        req.packageValue = data.packagex
        req.nonceStr = data.noncestr
        req.timeStamp = data.timestamp
        req.sign = data.sign
        api.sendReq(req)
    }
}
