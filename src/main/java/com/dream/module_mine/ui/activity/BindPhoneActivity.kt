/*
 * Binds a phone number to the account in two steps: request a verification code for the typed
 * number, then submit the number and code together. A successful code request starts a countdown
 * that keeps the code button disabled until it ends. When confirming, a confirmation dialog runs
 * first if the user already has a bound phone. A successful bind reloads the user info, then posts
 * a BindPhoneEvent and closes the screen.
 */
package com.dream.module_mine.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.base.BaseActivity
import com.dream.http.base.getMsg
import com.dream.http.util.HttpEncryptUtils
import com.dream.module_mine.databinding.MineActivityPhoneBindBinding
import com.dream.module_mine_export.event.BindPhoneEvent
import java.net.ConnectException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import unnamed.AccountManager
import rxhttp.wrapper.param.RxHttp
import unnamed.CountdownTimer
import unnamed.DialogManager
import unnamed.EventBus
import unnamed.ExchangeViewModel
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.dream.module_mine_export.service.MineService
import unnamed.ToastUtil
import com.dream.http.proccsor.ResponseParser
import kotlinx.coroutines.launch
import unnamed.onClick
import rxhttp.toAwait
import rxhttp.retry

@Route(path = "/mine/bindPhone")
class BindPhoneActivity :
    BaseActivity<MineActivityPhoneBindBinding, ExchangeViewModel>() {

    /**
     * Created only after a code request succeeds. It is cancelled in onDestroy so its tick and
     * finish callbacks stop touching the views after the screen is gone.
     */
    private var timer: CountdownTimer? = null
    /**
     * Shared with bindPhone, which reads phone and code without taking them as parameters, so they
     * must be set before it runs. onConfirmClick rereads the field, so the number bound is the one
     * entered at confirm time, not necessarily the one the code was sent to.
     */
    private var phone = ""
    private var code = ""

    override fun initView() {
        setToolbarTitle("绑定手机")
    }

    override fun initListener() {
        getBinding().tvGetVerifyCode.onClick {
            onGetCodeClick(it)
        }
        getBinding().tvConfirm.onClick {
            onConfirmClick(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    /**
     * 获取验证码点击
     */
    private fun onGetCodeClick(view: View?) {
        // The empty check comes first so a blank field gets its own message instead of the
        // format-check message.
        phone = getBinding().etPhone.text.toString().trim()
        if (phone.isEmpty()) {
            ToastUtil.show("请填写您的手机号")
            return
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtil.show("请输入正确的手机号码")
            return
        }

        // The callback runs only when the request succeeds, so a failed send leaves the button
        // enabled with its normal text.
        requestVerifyCode(phone) {
            //成功回调
            //显示验证码倒计时
            timer = CountdownTimer()
            timer?.setTotal(61000L)?.setInterval(1000L)?.onTick {
                // Integer division drops the fraction, so a tick value of 45999 shows as "45s".
                getBinding().tvGetVerifyCode.text = "${(it / 1000)}" + "s"
                // Disabled on every tick so no new code can be requested while the countdown runs.
                getBinding().tvGetVerifyCode.isEnabled = false
            }?.onFinish {
                getBinding().tvGetVerifyCode.text = "获取验证码"
                getBinding().tvGetVerifyCode.isEnabled = true
                timer?.cancel()
            }?.start()
        }
    }

    /**
     * 确认点击
     */
    private fun onConfirmClick(view: View?) {
        phone = getBinding().etPhone.text.toString().trim()
        code = getBinding().etCode.text.toString().trim()

        if (phone.isEmpty()) {
            ToastUtil.show("请输入手机号")
            return
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtil.show("请输入正确的手机号码")
            return
        }

        if (code.isEmpty()) {
            ToastUtil.show("请输入验证码")
            return
        }

        val userInfo = AccountManager.getMineService().getUserInfoData()
        // A phone already bound is replaced only after a confirmation; with none, it binds at once.
        if (userInfo != null && userInfo.phone?.isNotEmpty() == true) {
            // The lambda passed here runs bindPhone when the user confirms. If the dialog is
            // dismissed any other way, nothing is sent.
            DialogManager.`showTextDialog$default`(DialogManager.INSTANCE, this, "确定需要修改绑定的手机号码吗？",
                null, false, 0, false, "确定", null, false, false, false,
                { _: Any? ->
                    bindPhone()
                }, 1436, null)
        } else {
            bindPhone()
        }

    }

    /**
     * 请求发送验证码
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun requestVerifyCode(inputPhone: String, callback: () -> Unit) {
        // Both onSuccess and onFailure dismiss this dialog, so it never stays up after the request
        // ends.
        showProgressState()
        lifecycleScope.launch {
            runCatching {
                // The number goes out Base64-encoded under "Phone2". The retry only covers
                // ConnectException, repeating up to twice with 1000 ms between tries. Any other
                // error goes straight to onFailure.
                RxHttp.postEncryptForm("VerifyCode")
                    .add("Phone2", HttpEncryptUtils.encodeBase64(inputPhone))
                    .toAwait(ResponseParser<Any?>(typeOf<Any?>().javaType))
                    // 连接异常时重试
                    .retry(2L, 1000L) { it is ConnectException }
                    .await()
            }.onSuccess {
                dismissProgressDialog()
                ToastUtil.show("验证码已发送，请注意查收")
                callback()
            }.onFailure {
                dismissProgressDialog()
                ToastUtil.show(it.getMsg())
            }
        }
    }

    /**
     * 绑定手机号
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun bindPhone() {
        showProgressState()
        lifecycleScope.launch {
            runCatching {
                // Unlike the code request, the phone is sent here unencoded, along with the code.
                RxHttp.postEncryptForm("BindPhone").add("phone", phone)
                    .add("code", code)
                    .toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
                    // 连接异常时重试
                    .retry(2L, 1000L) { it is ConnectException }
                    .await()
            }.onSuccess {
                // The progress dialog stays up until the user info reload succeeds. Only that
                // callback dismisses it, shows success, posts the event and finishes.
                MineService.DefaultImpls.`getUserInfoDataFromHttp$default`(AccountManager.getMineService(),
                    this@BindPhoneActivity.lifecycleScope, null,
                    { _: Any? ->
                        //获取用户信息成功回调
                        dismissProgressDialog()
                        ToastUtil.show("绑定成功")
                        EventBus.post(BindPhoneEvent())
                        finish()
                    }, null, 10, null)
            }.onFailure {
                // Reports the message from the exception that ends the request, after any retries.
                dismissProgressDialog()
                ToastUtil.show(it.getMsg())
            }
        }
    }

}
