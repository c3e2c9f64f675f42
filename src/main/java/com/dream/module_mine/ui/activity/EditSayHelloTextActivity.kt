/*
 * Edits the user's text greeting under the same review workflow as the nickname screen. initView
 * reads the current text, review status and reject reason from the intent and calls initData,
 * which shows the badge, wires a 20-character counter and fills the field. The toolbar's right
 * button runs onRightClick, which leads to submitSayHelloText; that posts the trimmed text with
 * type 1 and closes with RESULT_OK on success. onViewReady handles SayHelloTextApproveEvent:
 * result 2 reloads the state from fetched user info, and result 1 closes the screen.
 */
package com.dream.module_mine.ui.activity

import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.base.BaseActivity
import com.dream.base_ui.R
import com.dream.http.base.getMsg
import com.dream.module_mine.databinding.MineActivitySayHelloTextEditBinding
import com.dream.module_mine_export.event.SayHelloTextApproveEvent
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import unnamed.DialogManager
import unnamed.EventBus
import unnamed.ExchangeViewModel
import unnamed.bindLifecycle
import com.blankj.utilcode.util.StringUtils
import unnamed.ToastUtil
import unnamed.AccountManager
import rxhttp.wrapper.param.toResponse
import rxhttp.awaitResult

@Route(path = "/mine/sayHelloText")
class EditSayHelloTextActivity: BaseActivity<MineActivitySayHelloTextEditBinding, ExchangeViewModel>() {

    /**
     * The intent extras in initView fill these fields, and the greeting info in the approve event
     * handler overwrites them. initData reads them each time it runs.
     */
    private var sayHelloText: String? = null
    private var approveStatus: Int? = null
    private var rejectReason: String? = null

    override fun onRightClick() {
        // Only status 1 asks for confirmation. Every other value, null included, submits directly.
        if (approveStatus != 1) {
            submitSayHelloText()
            return
        }
        // A change is already under review: ask before submitting again
        DialogManager.INSTANCE.showTextDialog(this, "确定要修改文字招呼语吗？", "温馨提示", true, R.drawable.ui_ic_vip, false,
            "确定", "取消", true, false, false) { ok: Any? -> if (ok == true)
                submitSayHelloText()
            }
    }

    private fun submitSayHelloText() {
        // Trimmed before checking, so whitespace-only input is rejected with a toast and nothing
        // is sent.
        val inputSayHelloText = binding.etSayHelloText.text.trim().toString()
        if (inputSayHelloText.isEmpty()) {
            ToastUtil.show("请填写您的文字招呼语")
            return
        }
        // Both result branches dismiss this progress dialog, so it never stays up after the
        // request finishes.
        showProgressState()
        lifecycleScope.launch {
            // Sends the trimmed text as content, with type always set to 1.
            RxHttp.postEncryptForm("SetSayHelloLanguage")
                .add("content", inputSayHelloText)
                .add("type", 1)
                .toResponse<Any>().awaitResult()
                .onSuccess { _ ->
                    dismissProgressDialog()
                    // On success the caller receives RESULT_OK and the screen closes. A failure
                    // instead leaves the screen open and toasts the error.
                    setResult(RESULT_OK)
                    finish()
                }.onFailure { e ->
                    dismissProgressDialog()
                    ToastUtil.show(e.getMsg())
                }
        }
    }

    override fun initView() {
        this.setToolbarTitle("文字招呼语")
        this.setToolbarRightText("确定", R.color.ui_E9C482)
        this.sayHelloText = intent.getStringExtra("KEY_SAY_HELLO_TEXT")
        // Status and reason are read from the same extra keys the nickname screen uses. A missing
        // status defaults to 0, which shows the approved badge.
        this.approveStatus = intent.getIntExtra("KEY_NICK_NAME_APPROVE_STATUS", 0)
        this.rejectReason = intent.getStringExtra("KEY_NICK_NAME_APPROVE_ERROR_MSG")
        this.initData()
    }

    private fun initData() {
        // 0: approved, 2: rejected, anything else: no badge
        when(approveStatus) {
            0 -> {
                binding.ivSayHelloTextApprove.visibility = View.VISIBLE
                binding.ivSayHelloTextApprove.setImageResource(R.drawable.ui_ic_approve)
                binding.tvRejectReason.visibility = View.GONE
            }
            2 -> {
                binding.ivSayHelloTextApprove.visibility = View.VISIBLE
                binding.ivSayHelloTextApprove.setImageResource(R.drawable.ui_ic_approve_reject)
                // When the reason is null or empty, only the reject badge shows and the reason
                // view stays hidden.
                if (rejectReason.isNullOrEmpty()) {
                    binding.tvRejectReason.visibility = View.GONE
                } else {
                    binding.tvRejectReason.visibility = View.VISIBLE
                    binding.tvRejectReason.text = rejectReason
                }
            }
            else -> {
                binding.ivSayHelloTextApprove.visibility = View.GONE
                binding.tvRejectReason.visibility = View.GONE
            }
        }
        // The counter is rebuilt from the text length after each change. For example, "hello"
        // shows 5/20, and empty text shows 0/20.
        binding.etSayHelloText.doAfterTextChanged {
            val text = it?.toString()
            if (StringUtils.isEmpty(text)) {
                binding.tvCountText.text = "0/20"
            } else {
                binding.tvCountText.text = "${text?.length ?: 0}/20"
            }
        }
        // Setting the text after the listener is attached makes the counter reflect the preloaded
        // greeting. A null greeting yields an empty field and 0/20.
        binding.etSayHelloText.setText(sayHelloText)
    }

    override fun onViewReady() {
        EventBus.toObservable(SayHelloTextApproveEvent::class.java).bindLifecycle(this).subscribe { event ->
            if (event.result == 2) {
                // Review result changed: reload the greeting text state
                AccountManager.getMineService().getUserInfoDataFromHttp(
                    lifecycleScope, 0L,
                    { userInfo: Any? -> userInfo as com.dream.module_mine_export.data.UserInfoData?
                        this.sayHelloText = userInfo?.say_hello_language_text_info?.text
                        // A null status here hides both the badge and the reason in initData.
                        this.approveStatus = userInfo?.say_hello_language_text_info?.status
                        this.rejectReason = userInfo?.say_hello_language_text_info?.msg
                        this.initData()
                    }, null)
            } else if (event.result == 1) {
                // Result 1 tells the user the greeting passed review and closes with RESULT_OK.
                ToastUtil.show("您的文字招呼语审核已通过")
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
