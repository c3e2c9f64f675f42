/*
 * Runs a two-step SMS login screen. It opens on the phone-entry step, and once the view model's
 * getVerifyCodeLiveData emits true it switches to the code-input step. Sending a code and
 * submitting a completed code both depend on ruleAccepted. When it is false, AgreementGuard.check
 * is asked first, and the flag and checkbox image are set before the action goes ahead. Below the
 * form, a styled agreement line holds two clickable spans that open policy pages through
 * PrivacyHelper.
 */
package com.dream.module_mine.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.dream.base_core.R.color
import com.dream.base_core.base.BaseActivity
import com.dream.module_mine.R.drawable
import com.dream.module_mine.databinding.MineActivityLoginCodeVerifyBinding
import com.dream.module_mine.vm.LoginViewModel
import com.wynsbin.vciv.VerificationCodeInputView
import unnamed.AgreementGuard
import unnamed.DensityUtils
import unnamed.PrivacyAgreements
import unnamed.PrivacyHelper
import unnamed.ToastUtil
import unnamed.getColor

@Route(path = "/mine/verifyCodeLogin")
class VerifyCodeLoginActivity : BaseActivity<MineActivityLoginCodeVerifyBinding, LoginViewModel>() {

    // Whether the agreement checkbox is ticked
    var ruleAccepted = false

    // Filled from the "PARAMS_INVITE_CODE" extra by the ARouter injector
    @JvmField
    var inviteCode: String = ""

    /**
     * Re-read and trimmed on every access, so sending and login always use whatever is in the
     * field at that moment.
     */
    val phone get() = binding.etPhone.text.toString().trim()

    fun sendVerifyCode() {
        viewModel.sendVerifyCode(phone)
    }

    fun showPhoneInputStep() {
        binding.tvTitle.text = "短信验证码登录/注册"
        binding.verifyInputView.visibility = View.INVISIBLE
        // Zero height and margin make the hidden input take no space, since INVISIBLE alone would
        // still reserve its layout area.
        binding.verifyInputView.layoutParams.height = 0
        (binding.verifyInputView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = DensityUtils.dp2px(0f)
        binding.llInputPhone.visibility = View.VISIBLE
        binding.tvGetVerifyCode.visibility = View.VISIBLE
    }

    fun showCodeInputStep() {
        binding.tvTitle.text = "输入短信验证码"
        binding.verifyInputView.visibility = View.VISIBLE
        binding.verifyInputView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        (binding.verifyInputView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = DensityUtils.dp2px(66f)
        binding.llInputPhone.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the button's space, while the phone row above is GONE
        // and collapses.
        binding.tvGetVerifyCode.visibility = View.INVISIBLE
    }

    fun loginWithCode(code: String) {
        // inviteCode stays an empty string when no extra was supplied.
        viewModel.login(1, phone, verifyCode = code, inviteCode = inviteCode)
    }

    fun initAgreementText() {
        val spanUtils = SpanUtils.with(binding.tvContent)
            .append("我已阅读并同意")
            .append("《隐私协议》")
            .setForegroundColor(unnamed.getColor(color.base_color_E9C482))
            .setClickSpan(PrivacyPolicySpan())
            .append("与")
            .append("《用户协议》")
            .setForegroundColor(unnamed.getColor(color.base_color_E9C482))
            .setClickSpan(UserAgreementSpan())
            .append("首次登录将自动注册")
        // With a bound TextView, create() applies the built text to tvContent, so the returned
        // value is not needed.
        spanUtils.create()
    }

    override fun initView() {
        showPhoneInputStep()
        initAgreementText()
    }

    override fun onViewReady() {
        // Only a true value advances to the code step; false or null leaves the phone step
        // showing.
        viewModel.getVerifyCodeLiveData.observe(this) {
            if (it == true) {
                showCodeInputStep()
            }
        }
    }

    override fun initListener() {
        // Debouncing drops rapid repeat taps, so one tap sends at most one request.
        ClickUtils.applySingleDebouncing(binding.tvGetVerifyCode) {
            if (phone.isEmpty()) {
                ToastUtil.show("手机号不能为空")
                return@applySingleDebouncing
            }
            // Only the length is checked after trimming; for example, "1380013800" has 10
            // characters and is rejected here.
            if (phone.length != 11) {
                ToastUtil.show("请输入正确的手机号码")
                return@applySingleDebouncing
            }
            if (!ruleAccepted) {
                // If the user declines, nothing is sent and the flag stays false; the return below
                // stops a second, ungated send.
                AgreementGuard.check { agreed ->
                    if (agreed) {
                        ruleAccepted = true
                        binding.ivRule.setImageResource(drawable.mine_ic_rule_select)
                        sendVerifyCode()
                    }
                }
                return@applySingleDebouncing
            }
            sendVerifyCode()
        }

        binding.verifyInputView.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInput() {
            }

            // Fires once all code cells are filled and uses the same agreement gate as the send
            // button, so login never runs with the flag unset.
            override fun onComplete(code: String) {
                if (!ruleAccepted) {
                    AgreementGuard.check { agreed ->
                        if (agreed) {
                            ruleAccepted = true
                            binding.ivRule.setImageResource(drawable.mine_ic_rule_select)
                            loginWithCode(code)
                        }
                    }
                    return
                }
                loginWithCode(code)
            }
        })

        // A manual tap toggles the flag both ways, which lets the user untick it again after
        // AgreementGuard set it.
        binding.llRule.setOnClickListener {
            ruleAccepted = !ruleAccepted
            binding.ivRule.setImageResource(
                if (ruleAccepted) drawable.mine_ic_rule_select else drawable.mine_ic_rule_unselect
            )
        }
    }

    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            PrivacyHelper.openPage(PrivacyAgreements.getPrivacyPolicyUrl(), false)
        }

        /**
         * Not calling super skips ClickableSpan's default link colour and underline, so the link
         * shows only this colour.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColor(color.base_color_E9C482)
        }
    }

    class UserAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            PrivacyHelper.openPage(PrivacyAgreements.getUserAgreementUrl(), false)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColor(color.base_color_E9C482)
        }
    }
}
