/*
 * Lets a user cash out an exchange item: it loads the user's bound payout account from the server,
 * then shows either that account with its review status or a form to bind one. initData drives the
 * screen through fetchBindAccount and fills the shared fields account and approveStatus, which
 * later decide what the change-account link and the confirm button do. The data is reloaded on
 * retry, after a successful result from the change-account screen, on an approval event and after
 * a successful bind. The form path sends a phone code, runs a countdown on the code button and
 * posts the bind request; the bound path checks real-name status before posting the exchange.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.dream.module_mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.base.BaseActivity
import com.dream.base_ui.R
import com.dream.http.base.getMsg
import com.dream.http.util.HttpEncryptUtils
import com.dream.module_mine.databinding.MineActivityExchangeCashBinding
import com.dream.module_mine.model.data.BindAccountInfo
import com.dream.module_mine_export.data.ExchangeData
import com.dream.module_mine_export.data.UserInfoData
import com.dream.module_mine_export.event.BankAccountApproveEvent
import java.net.ConnectException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import unnamed.AccountManager
import unnamed.ActivityLauncher
import rxhttp.wrapper.param.RxHttp
import unnamed.ConfigManager
import unnamed.CountdownTimer
import unnamed.DialogHelper
import unnamed.EventBus
import unnamed.ExchangeViewModel
import androidx.core.os.bundleOf
import unnamed.ImageLoader
import unnamed.ImagePreviewHelper
import unnamed.bindLifecycle
import com.dream.http.proccsor.ResponseParser
import com.blankj.utilcode.util.RegexUtils
import unnamed.onClick as click
import rxhttp.toAwait
import rxhttp.retry
import unnamed.ToastUtil.show as toast

@Route(path = "/mine/exchangeCash")
class ExchangeCashActivity : BaseActivity<MineActivityExchangeCashBinding, ExchangeViewModel>() {

    /**
     * Bound account from the last load; empty means none is bound, which makes the confirm button
     * validate and submit the bind form instead of an exchange.
     */
    private var account = ""

    //审核状态
    private var approveStatus = -1

    /**
     * Review message from the last load; it is stored on every reload.
     */
    private var statusMsg = ""

    /**
     * Held so that showGetCode and onDestroy can cancel the running countdown.
     */
    private var countDown: CountdownTimer? = null

    /**
     * Filled by the router from the "EXCHANGE_CASH_DATA" extra; its rmb is shown as the price and
     * its id is sent as config_id when exchanging.
     */
    @JvmField
    @Autowired(name = "EXCHANGE_CASH_DATA")
    var exchangeData: ExchangeData? = ExchangeData()

    override fun initView() {
        setToolbarTitle("兑换申请")
        ImageLoader.loadFileImage(this, ConfigManager.getFile("MY_EARN_HEAD_BG"), binding.ivBg)
        // A null exchangeData or rmb shows 0.
        binding.tvPrice.text = "${exchangeData?.rmb ?: 0}"
        initData()

        // When the user is not verified as a real person, the user info is fetched. A null user or one without real-name
        // verification gets the verify dialog, and declining it closes the screen.
        if (!AccountManager.getInstance().isRealPersonVerified()) {
            AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, { it: UserInfoData? ->
                if (it==null || !it.is_real) {
                    DialogHelper.showVerifyDefault(DialogHelper.INSTANCE, this, null, null, false, { it: Boolean ->
                        if (it) {
                            //直接跳转认证
                            ImagePreviewHelper.openRealVerify()
                        } else {
                            finish()
                        }
                    }, 14, null)
                }
            }, null)
        }

    }

    private val bindLauncher = ActivityLauncher(this)

    private fun initData() {
        // A failed request never reaches this callback; fetchBindAccount shows the retry state
        // instead, and onRetry calls initData again.
        fetchBindAccount { bInfo ->
            account = bInfo?.info?.account ?: ""
            // -1 when no info comes back, so showAliAccount falls to its else branch.
            approveStatus = bInfo?.info?.status ?: -1
            statusMsg = bInfo?.info?.msg ?: ""
            if (account.isNotEmpty()) {
                //绑定了账户
                showAliAccount(account)
            } else {
                showBindForm()
            }
        }
    }

    override fun onRetry() {
        initData()
    }

    /**
     * Shows the bound account and an icon for the review status. Only status 2 lets the user open
     * the change-account screen. For example, status 0 shows the approve icon and only a wait
     * message on tap, and -1 hides the icon and refuses the change.
     */
    private fun showAliAccount(s: String) {
        binding.llAliCount.visibility = View.VISIBLE
        binding.bindAccount.llBindAli.visibility = View.GONE
        binding.tvAliAccount.text = s
        when (approveStatus) {
            0 -> {
                binding.ivAccountApprove.visibility = View.VISIBLE
                binding.ivAccountApprove.setImageResource(R.drawable.ui_ic_approve)
            }

            2 -> {
                binding.ivAccountApprove.visibility = View.VISIBLE
                binding.ivAccountApprove.setImageResource(R.drawable.ui_ic_approve_reject)
            }

            else -> {
                binding.ivAccountApprove.visibility = View.GONE
            }
        }
        binding.tvChangeAccount.click {
            if (approveStatus == 0) {
                toast("审核中，请耐心等待")
            } else if (approveStatus == 2) {
                // The result comes back through onBindResult.
                bindLauncher.launch(ChangeBindAccountActivity::class.java, bundleOf(), ::onBindResult)
            } else {
                toast("您已绑定账户，不能进行更换")
            }
        }
    }

    private fun onBindResult(
        resultCode: Int,
        intent: Intent?,
    ) {
        // Any other result code, such as a cancelled screen, leaves the current data as it is.
        if (resultCode == Activity.RESULT_OK) {
            initData()
        }
    }

    /**
     * Shows the loading state, then posts the request in lifecycleScope. runCatching turns any
     * network or parse error into the failure branch, which shows a toast and the retry state, so
     * the callback runs only on success and may get a null result.
     */
    fun fetchBindAccount(callback: (BindAccountInfo?) -> Unit) {
        showLoadingState()
        lifecycleScope.launch {
            runCatching {
                RxHttp.postEncryptForm("GetBindBankAccount")
                    .toAwait(ResponseParser<BindAccountInfo>(typeOf<BindAccountInfo>().javaType)).await()
            }.onSuccess {
                showContentState()
                callback(it)
            }.onFailure {
                toast(it.getMsg())
                showRetryState()
            }
        }
    }

    private fun showBindForm() {
        binding.llAliCount.visibility = View.GONE
        binding.bindAccount.llBindAli.visibility = View.VISIBLE
    }

    override fun onViewReady() {
        // bindLifecycle ties the subscription to this screen's lifecycle; each approval event
        // reloads the account and its status.
        EventBus.toObservable(
            BankAccountApproveEvent::class.java
        ).bindLifecycle(this).subscribe {
            initData()
        }

    }

    override fun initListener() {

        binding.bindAccount.tvGetVerifyCode.click {
            // The checks run in order and the first failure shows its toast and stops the tap.
            // While the countdown runs, showCountdown disables this button, so no second code can
            // be requested until showGetCode runs.
            val p = binding.bindAccount.etPhone.getTrimmedText()
            if (p.isEmpty()) {
                toast("请填写您的手机号")
                return@click
            }
            if (!RegexUtils.isMobileSimple(p)) {
                toast("请输入正确的手机号码")
                return@click
            }


            // The countdown starts only after the server accepts the request.
            sendVerifyCode(p) {
                //开始倒计时
                startVerifyCodeCountdown()
            }
        }
        binding.tvConfirmExchange.click {
            // An empty account means no account is bound, so the tap validates the bind form field
            // by field; otherwise it submits the exchange.
            if (account.isEmpty()) {
                val aliPayAccount = binding.bindAccount.etAccount.getTrimmedText()
                if (aliPayAccount.isEmpty()) {
                    toast("请填写本人的支付宝账号")
                    return@click
                }

                val realName = binding.bindAccount.etRealName.getTrimmedText()
                if (realName.isEmpty()) {
                    toast("请填写本人的支付宝账号姓名")
                    return@click
                }

                val idNo = binding.bindAccount.etNo.getTrimmedText()
                if (idNo.isEmpty()) {
                    toast("请填写您的身份证号")
                    return@click
                }

                // Only an 18-digit ID number passes this check.
                if (!RegexUtils.isIDCard18(idNo)) {
                    toast("请输入正确的身份证号")
                    return@click
                }

                val p = binding.bindAccount.etPhone.getTrimmedText()
                if (p.isEmpty()) {
                    toast("请填写您的手机号")
                    return@click
                }

                if (!RegexUtils.isMobileSimple(p)) {
                    toast("请输入正确的手机号码")
                    return@click
                }

                val code = binding.bindAccount.etCode.getTrimmedText()
                if (code.isEmpty()) {
                    toast("请填写手机验证码")
                    return@click
                }
                submitBindAccount(aliPayAccount, realName, idNo, p, code)
            } else {
                // Same real-name check as in initView. The exchange is submitted only once the
                // user is verified; otherwise the verify dialog is shown.
                if (AccountManager.getInstance().isRealPersonVerified()) {
                    //执行提现
                    submitExchange(exchangeData?.id.toString())
                } else {
                    AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, { it: UserInfoData? ->
                        if (it!=null && it.is_real) {
                            //执行提现
                            submitExchange(exchangeData?.id.toString())
                        } else {
                            DialogHelper.showVerifyDefault(DialogHelper.INSTANCE, this, null, null, false, { it: Boolean ->
                                if (it) {
                                    //直接跳转认证
                                    ImagePreviewHelper.openRealVerify()
                                }
                            }, 14, null)
                        }
                    }, null)
                }

            }
        }
    }


    /**
     * Used so that input made of only spaces counts as empty in the checks above.
     */
    private fun EditText.getTrimmedText() = text.toString().trim()

    /**
     * Posts the bind form under a progress state. On success it reloads, so the screen switches to
     * the bound-account view with its review status once the server returns the account. On
     * failure the form stays filled in so the user can fix it and resubmit.
     */
    private fun submitBindAccount(
        account: String,
        name: String,
        idNo: String,
        phone: String,
        code: String,
    ) {
        showProgressState()
        lifecycleScope.launch {
            runCatching {
                RxHttp.postEncryptForm("BindBankAccount").add(
                    "account",
                    account
                ).add(
                    "name",
                    name
                ).add(
                    "id_card",
                    idNo
                ).add(
                    "phone",
                    phone,
                ).add(
                    "code",
                    code,
                ).toAwait(ResponseParser<Any>(typeOf<Any>().javaType)).await()
            }.onSuccess {
                dismissProgressDialog()
                toast("提交成功，请耐心等待账户审核，审核通过后可进行提现")
                initData()
            }.onFailure {
                dismissProgressDialog()
                toast(it.getMsg())
            }
        }
    }

    /**
     * Posts the exchange for the given id. On success it shows a dialog saying the request was
     * received and should arrive within about three working days; it does not reload or close the
     * screen.
     */
    private fun submitExchange(config_id: String) {
        showProgressState()
        lifecycleScope.launch {
            runCatching {
                RxHttp.postEncryptForm("DiamondExchange").add(
                    "config_id",
                    config_id
                ).toAwait(ResponseParser<Any>(typeOf<Any>().javaType)).await()
            }.onSuccess {
                dismissProgressDialog()

                DialogHelper.showSuccessDefault(
                    DialogHelper.INSTANCE, this@ExchangeCashActivity, 0,
                    "已提交兑换申请",
                    "预计3个工作日内到账，请耐心等待", 0L, 18, null
                )
            }.onFailure {
                dismissProgressDialog()
                toast(it.getMsg())
            }
        }

    }

    /**
     * The phone number is Base64-encoded into the "Phone2" field. The request is retried at most 2
     * more times, 1000 ms apart, and only when the error is a ConnectException; other errors go
     * straight to the failure toast.
     */
    fun sendVerifyCode(inputPhone: String, callback: () -> Unit) {

        showProgressState()
        lifecycleScope.launch {
            runCatching {

                RxHttp.postEncryptForm("VerifyCode")
                    .add("Phone2", HttpEncryptUtils.encodeBase64(inputPhone))
                    .toAwait(
                        ResponseParser<Any?>(typeOf<Any?>().javaType)
                    ).retry(2, 1000) {
                        it is ConnectException
                    }
                        .await()

            }.onSuccess {
                dismissProgressDialog()
                toast("验证码已发送，请注意查收")
                callback()
            }.onFailure {
                dismissProgressDialog()
                toast(it.getMsg())
            }
        }

    }

    /**
     * 开始倒计时
     */
    private fun startVerifyCodeCountdown() {
        // Each call makes a new timer, and the one before it is not cancelled here. The total is
        // 1000 * 60 + 1000 = 61000 ms with ticks every 1000 ms.
        countDown = CountdownTimer()
        countDown?.setTotal(1000L * 60 + 1000L)?.setInterval(1000)?.onTick {
            showCountdown(it)
        }?.onFinish {
            showGetCode()
        }?.start()
    }

    private fun showCountdown(remainSeconds: Long) {
        // The tick value is divided by 1000 for display, so 45000 shows "45s".
        binding.bindAccount.tvGetVerifyCode.text = "${remainSeconds / 1000}s"
        binding.bindAccount.tvGetVerifyCode.isEnabled = false
    }

    private fun showGetCode() {
        binding.bindAccount.tvGetVerifyCode.text = "获取验证码"
        binding.bindAccount.tvGetVerifyCode.isEnabled = true
        // Cancelling here also stops the timer when it ends on its own.
        countDown?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks so they no longer write to the views of a destroyed screen.
        countDown?.cancel()
    }

    companion object
}
