/*
 * Lets the user swap the bound payout account: one button checks the phone number and requests an
 * SMS code, and another checks every form field before sending an encrypted form. A successful
 * code request starts a countdown on the code button. The button stays disabled while the
 * countdown ticks and is re-enabled when it finishes. A successful submit returns the new account
 * to the calling screen. The countdown is held in one field, and both its own finish handler and
 * onDestroy cancel it.
 */
package com.dream.module_mine.ui.activity

import android.content.Intent
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.base.BaseActivity
import com.dream.http.base.getMsg
import com.dream.http.util.HttpEncryptUtils
import com.dream.module_mine.databinding.MineActivityAccountBindChangeBinding
import java.net.ConnectException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import unnamed.onClick
import unnamed.CountdownTimer
import unnamed.ExchangeViewModel
import com.dream.http.proccsor.ResponseParser
import unnamed.ToastUtil
import com.blankj.utilcode.util.RegexUtils
import rxhttp.toAwait
import rxhttp.retry

@Route(path = "/mine/changeBindAccount")
class ChangeBindAccountActivity : BaseActivity<MineActivityAccountBindChangeBinding, ExchangeViewModel>() {

    private var countDown: CountdownTimer? = null

    override fun initView() {
        setToolbarTitle("更换账户")
    }

    override fun initListener() {
        // Only the phone field is checked here, so a code can be requested before the rest of the
        // form is filled in.
        binding.bindAccount.tvGetVerifyCode.onClick {
            val phone = binding.bindAccount.etPhone.getTrimmedText()
            if (phone.isEmpty()) {
                ToastUtil.show("请填写您的手机号")
                return@onClick
            }
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtil.show("请输入正确的手机号码")
                return@onClick
            }
            // The countdown is built inside the success callback, so a failed or rejected request
            // leaves the button enabled for another try.
            requestVerifyCode(phone) {
                countDown = CountdownTimer()
                // A 61-second total with a one-second interval; the label uses integer division,
                // so 45_300 ms left shows "45s".
                countDown?.setTotal(61_000L)?.setInterval(1_000L)
                    ?.onTick { remainingMillis ->
                        binding.bindAccount.tvGetVerifyCode.text = "${remainingMillis / 1000}s"
                        binding.bindAccount.tvGetVerifyCode.isEnabled = false
                    }
                    ?.onFinish {
                        binding.bindAccount.tvGetVerifyCode.text = "获取验证码"
                        binding.bindAccount.tvGetVerifyCode.isEnabled = true
                        countDown?.cancel()
                    }
                    ?.start()
            }
        }

        // Fields are checked top to bottom and the first failure shows its own toast and stops, so
        // only one message appears per tap.
        binding.tvChangeAccount.onClick {
            val account = binding.bindAccount.etAccount.getTrimmedText()
            if (account.isEmpty()) {
                ToastUtil.show("请填写本人的支付宝账号")
                return@onClick
            }

            val name = binding.bindAccount.etRealName.getTrimmedText()
            if (name.isEmpty()) {
                ToastUtil.show("请填写本人的支付宝账号姓名")
                return@onClick
            }

            val no = binding.bindAccount.etNo.getTrimmedText()
            if (no.isEmpty()) {
                ToastUtil.show("请填写您的身份证号")
                return@onClick
            }
            // Only the 18-digit ID-card format is accepted; other lengths are rejected before any
            // request is sent.
            if (!RegexUtils.isIDCard18(no)) {
                ToastUtil.show("请输入正确的身份证号")
                return@onClick
            }

            val phone = binding.bindAccount.etPhone.getTrimmedText()
            if (phone.isEmpty()) {
                ToastUtil.show("请填写您的手机号")
                return@onClick
            }
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtil.show("请输入正确的手机号码")
                return@onClick
            }

            val code = binding.bindAccount.etCode.getTrimmedText()
            if (code.isEmpty()) {
                ToastUtil.show("请填写手机验证码")
                return@onClick
            }

            submitChangeAccount(account, name, no, phone, code)
        }
    }

    /*
     * 参数：
     * account：存储的支付宝账号
     * name：存储支付宝账号所属人姓名
     * no：存储支付宝所属人身份证号
     * phone：存储预留手机号
     * code：手机验证码
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun submitChangeAccount(
        account: String,
        name: String,
        no: String,
        phone: String,
        code: String
    ) {
        // The progress state is dismissed in both result branches, so every outcome clears it.
        showProgressState()
        // lifecycleScope cancels this request if the activity is destroyed first, and then neither
        // toast runs.
        lifecycleScope.launch {
            val result = runCatching {
                // The phone number goes in plain text here, while the code request sends it
                // Base64-encoded under a different key.
                RxHttp.postEncryptForm("BindBankAccount")
                    .add("account", account)
                    .add("name", name)
                    .add("id_card", no)
                    .add("phone", phone)
                    .add("code", code)
                    .toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
                    .await()
            }
            result.onSuccess {
                dismissProgressDialog()
                ToastUtil.show("提交成功，请耐心等待审核")
                val intent = Intent()
                // The calling screen reads the new account from this extra when the result is
                // RESULT_OK.
                intent.putExtra("CHANGE_ACCOUNT", account)
                setResult(RESULT_OK, intent)
                finish()
            }.onFailure {
                dismissProgressDialog()
                // getMsg turns the thrown error into the text shown to the user.
                ToastUtil.show(it.getMsg())
            }
        }
    }

    /**
     * Trimming means input made only of spaces counts as empty and fails the checks above.
     */
    fun EditText.getTrimmedText(): String = text.toString().trim()

    @OptIn(ExperimentalStdlibApi::class)
    private fun requestVerifyCode(phone: String, onSuccess: () -> Unit) {
        showProgressState()
        lifecycleScope.launch {
            val result = runCatching {
                RxHttp.postEncryptForm("VerifyCode")
                    .add("Phone2", HttpEncryptUtils.encodeBase64(phone))
                    .toAwait(ResponseParser<Any?>(typeOf<Any?>().javaType))
                    // retry twice, one second apart, only on connection failures
                    .retry(2L, 1000L) { it is ConnectException }
                    .await()
            }

            result.onSuccess {
                dismissProgressDialog()
                ToastUtil.show("验证码已发送，请注意查收")
                onSuccess.invoke()
            }.onFailure {
                dismissProgressDialog()
                ToastUtil.show(it.getMsg())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops further tick callbacks from writing to the binding after the
        // screen is gone.
        countDown?.cancel()
    }

    companion object
}
