/*
 * Collects a 4-digit code to open or close youth mode and posts it to "SetYoungModel". model_type
 * is 1 for open and 0 for close. The autowired isOpen sets the texts in initView and the flow in
 * onNextStep. Opening needs two entries: the input listener stores them in inputPwd and
 * confirmPwd, and the code is sent only if they match. Closing sends the first entry at once.
 */
package com.dream.module_mine.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.base.BaseActivity
import com.dream.http.base.getMsg
import com.dream.module_mine.databinding.MineActivityPwdYoungSetBinding
import com.wynsbin.vciv.VerificationCodeInputView
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import unnamed.AppLogger
import unnamed.ExchangeViewModel
import unnamed.ImagePreviewHelper
import unnamed.ToastUtil
import rxhttp.wrapper.param.toResponse

@Route(path = "/mine/setYoungPwd")
class SetYoungPwdActivity : BaseActivity<MineActivityPwdYoungSetBinding, ExchangeViewModel>() {

    /**
     * 判断是开启青少年模式还是关闭青少年模式
     * true 表示开启青少年模式
     * false 表示关闭青少年模式
     * 需要传递进来
     */
    @JvmField
    @Autowired(name = "PARAMS_IS_OPEN_YONG")
    var isOpen = false

    /**
     * 设置密码的第一步
     */
    var inputPwd = ""

    /**
     * 设置密码的第二步
     */
    var confirmPwd = ""

    /**
     * 1 while the first code is typed, 2 for the confirmation entry. It decides which field
     * onComplete fills, and it is only raised, never reset.
     */
    private var step: Int = 1


    override fun initView() {
        binding.llSetPwd.visibility = View.VISIBLE
        binding.llYoungMode.visibility = View.GONE

        if (isOpen) {
            setToolbarTitle("设置密码")
            binding.tvSetPwdTips.text = "开启青少年模式，请先设置4位数密码"
            binding.tvPwdOperate.text = "下一步"
        } else {
            setToolbarTitle("输入密码")
            binding.tvSetPwdTips.text = "关闭青少年模式，请输入4位数密码"
            binding.tvPwdOperate.text = "确定"
        }
    }

    override fun initListener() {
        binding.pwdInputView.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInput() {
                AppLogger.log("onInput")
                // Each edit disables the action button until onComplete enables it again, so the
                // button works only with a full code.
                binding.tvPwdOperate.isEnabled = false
            }

            override fun onComplete(code: String) {
                if (step == 1) {
                    inputPwd = code
                } else {
                    confirmPwd = code
                }
                binding.tvPwdOperate.isEnabled = true

                AppLogger.log("inputPwd: ***  confirmPwd: ***  code: ***")
            }
        })
        binding.tvPwdOperate.setOnClickListener {
            onNextStep()
        }
    }

    fun onNextStep() {
        // 下一步 -> 确认开启
        if (isOpen) {
            if (step == 1) {
                // Moving to step 2 clears the view so the next entry fills confirmPwd. For
                // example, "1234" then "1243" gives the mismatch toast, and both stored codes stay
                // as they were.
                step++
                binding.tvSetPwdTips.text = "请再次输入密码进行确认"
                binding.pwdInputView.clearCode()
                AppLogger.log("此时的 inputPwd： ***")
                binding.tvPwdOperate.text = "确认开启"
            } else {
                // 校验两次输入的密码是否一致
                if (inputPwd != confirmPwd) {
                    ToastUtil.show("两次输入的密码不一致")
                } else {
                    submitPassword(inputPwd)
                }
            }
        } else {
            // 确定
            submitPassword(inputPwd)
        }
    }

    fun submitPassword(strPwd: String) {
        showProgressState()
        lifecycleScope.launch {
            kotlin.runCatching {
                RxHttp.postEncryptForm("SetYoungModel")
                    .add("model_type", if (isOpen) 1 else 0)
                    .add("model_pwd", strPwd)
                    .toResponse<Any>().await()
            }.onSuccess {
                dismissProgressDialog()
                if (isOpen) {
                    ToastUtil.show("开启成功")
                } else {
                    ToastUtil.show("关闭成功")
                }
                // The screen stays open after success. Only the toast and
                // ImagePreviewHelper.refresh follow.
                ImagePreviewHelper.refresh()
            }.onFailure {
                // On failure the step and the stored codes are kept, so tapping the button again
                // resends the same code.
                dismissProgressDialog()
                ToastUtil.show(getMsg(it))
            }
        }
    }

    companion object
}
