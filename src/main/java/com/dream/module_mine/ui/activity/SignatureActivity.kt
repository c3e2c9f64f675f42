/*
 * Lets the user view and edit a personal signature, shows its approval state, and sends the edited
 * text to the server. initView reads the current signature, approval status and rejection reason
 * from intent extras, and initData then draws the status badge, the reason text and a character
 * counter, and fills the edit field. The toolbar's right button submits, asking for confirmation
 * first when the signature is already approved. Approval events from the event bus either reload
 * the user's sign info and redraw the screen, or close it with RESULT_OK.
 */
package com.dream.module_mine.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.base.BaseActivity
import com.dream.base_ui.R
import com.dream.http.base.getMsg
import com.dream.module_mine.databinding.MineActivitySignatureBinding
import com.dream.module_mine_export.data.UserInfoData
import com.dream.module_mine_export.event.SignatureApproveEvent
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import io.reactivex.functions.Consumer
import unnamed.DialogManager
import unnamed.EventBus
import unnamed.ExchangeViewModel
import rxhttp.wrapper.param.RxHttp
import unnamed.bindLifecycle
import unnamed.AccountManager
import com.dream.http.proccsor.ResponseParser
import com.blankj.utilcode.util.StringUtils
import unnamed.ToastUtil
import rxhttp.toAwait

@Route(path = "/mine/signature")
class SignatureActivity : BaseActivity<MineActivitySignatureBinding, ExchangeViewModel>() {

    /**
     * These three fields are first set from intent extras and are replaced by the server reload
     * after a status 2 event; initData and onRightClick both read them.
     */
    private var signature: String? = null
    private var approveStatus: Int? = null // 审批状态： 0：审批中 1：审批成功 2：审批失败
    private var rejectReason: String? = null

    /**
     * Status 0 shows the pending icon. Status 2 shows the reject icon, plus the reason only when
     * it is non-empty. Any other value, including 1 or null, hides both views.
     */
    private fun initData() {
        when (approveStatus) {
            0 -> {
                binding.ivSignatureApprove.visibility = View.VISIBLE
                binding.ivSignatureApprove.setImageResource(R.drawable.ui_ic_approve)
                binding.tvRejectReason.visibility = View.GONE
            }

            2 -> {
                binding.ivSignatureApprove.visibility = View.VISIBLE
                binding.ivSignatureApprove.setImageResource(R.drawable.ui_ic_approve_reject)
                if (rejectReason.isNullOrEmpty()) {
                    binding.tvRejectReason.visibility = View.GONE
                } else {
                    binding.tvRejectReason.visibility = View.VISIBLE
                    binding.tvRejectReason.text = rejectReason
                }
            }

            else -> {
                binding.ivSignatureApprove.visibility = View.GONE
                binding.tvRejectReason.visibility = View.GONE
            }
        }

        // The watcher is attached before setText, so the counter also reflects prefilled text; for
        // example, a 12-character signature shows "12/30".
        binding.etSignature.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString()
                if (StringUtils.isEmpty(text)) {
                    binding.tvCountText.text = "0/30"
                } else {
                    // The counter only shows the length and does not limit it here.
                    binding.tvCountText.text = "${text?.length ?: 0}/30"
                }
            }
        })
        binding.etSignature.setText(signature)
    }

    override fun initView() {
        setToolbarTitle("个性签名")
        setToolbarRightText("确定", R.color.ui_E9C482)
        signature = intent.getStringExtra("KEY_SIGNATURE")
        // getIntExtra falls back to 0, so a missing extra is drawn as pending.
        approveStatus = intent.getIntExtra("KEY_SIGNATURE_APPROVE_STATUS", 0)
        rejectReason = intent.getStringExtra("KEY_SIGNATURE_APPROVE_ERROR_MSG")
        initData()
    }

    override fun onViewReady() {
        // The subscription is tied to this activity's lifecycle. Result 2 reloads and redraws,
        // result 1 closes the screen, and other results are ignored.
        EventBus.toObservable(SignatureApproveEvent::class.java)
            .bindLifecycle(this)
            .subscribe(Consumer<SignatureApproveEvent> { signatureApproveEvent ->
                if (signatureApproveEvent.result == 2) {
                    // If the reload returns null data, all three fields become null, so initData
                    // hides the badge and reason and clears the field.
                    AccountManager.getMineService().getUserInfoDataFromHttp(lifecycleScope, 0L, { data: Any? -> data as UserInfoData?
                        signature = data?.sign_info?.sign
                        approveStatus = data?.sign_info?.status
                        rejectReason = data?.sign_info?.msg
                        initData()
                    }, null)
                } else if (signatureApproveEvent.result == 1) {
                    ToastUtil.show("您的个性签名审核已通过")
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }

    override fun onRightClick() {
        // Only an approved signature asks for confirmation, and submission runs only when the
        // dialog callback receives true.
        if (approveStatus == 1) {
            //修改个性签名展示提示框
            DialogManager.INSTANCE.showTextDialog(
                this@SignatureActivity, "确定要修改个性签名吗？", "温馨提示", true, R.drawable.ui_ic_vip, false,
                "确定", "取消", true, false, false,
                { ok: Any? -> if (ok == true)
                    submitSignature()
                }
            )
        } else {
            submitSignature()
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun submitSignature() {
        // The text is trimmed before the empty check, so whitespace-only input is rejected and
        // surrounding spaces are not sent.
        val signature = binding.etSignature.text.trim().toString()
        if (signature.isEmpty()) {
            ToastUtil.show("请填写您的签名")
            return
        }
        // The progress indicator shown here is dismissed in both the success and the failure
        // branch.
        showProgressState()
        lifecycleScope.launch {
            // The response body is parsed as Any and never read; only success or failure decides
            // the outcome.
            val request = RxHttp.postEncryptForm("SetSign")
                .add("sign", signature)
                .toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
            // runCatching turns any thrown error from the request into onFailure, which shows the
            // message from getMsg().
            runCatching {
                request.await()
            }.onSuccess {
                dismissProgressDialog()
                // RESULT_OK tells the calling screen that the signature was submitted.
                setResult(RESULT_OK)
                finish()
            }.onFailure {
                dismissProgressDialog()
                ToastUtil.show(it.getMsg())
            }
        }
    }
}
