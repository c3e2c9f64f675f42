package com.dream.panyue.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import unnamed.EventBus
import unnamed.PaySuccessEvent
import unnamed.WeChatApiHolder
import unnamed.toast

/** WeChat's answer to a pay request (WeChat opens <package>.wxapi.WXPayEntryActivity): paid posts PaySuccessEvent. */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        if (WeChatApiHolder.getApi()?.handleIntent(intent, this) != true) finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> EventBus.post(PaySuccessEvent())
                BaseResp.ErrCode.ERR_USER_CANCEL -> "支付已取消".toast()
                else -> "支付失败".toast()
            }
        }
        finish()
    }
}
