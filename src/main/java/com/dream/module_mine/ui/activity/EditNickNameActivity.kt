/*
 * Edits the user's nickname under a review workflow. initView loads the current name, review
 * status and reject reason from the launching intent, then calls initData to set the badge, wire
 * the length counter and fill the field. The toolbar's right button runs onRightClick, which leads
 * to submitNickName; that posts the trimmed name and closes with RESULT_OK on success. onViewReady
 * listens for NameApproveEvent. Result 2 re-fetches user info and reruns initData, and result 1
 * closes the screen with RESULT_OK.
 */
package com.dream.module_mine.ui.activity

import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.base.BaseActivity
import com.dream.base_ui.R
import com.dream.http.base.getMsg
import com.dream.module_mine.databinding.MineActivityNickNameEditBinding
import com.dream.module_mine_export.event.NameApproveEvent
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import unnamed.DialogManager
import unnamed.EventBus
import unnamed.ExchangeViewModel
import unnamed.bindLifecycle
import unnamed.AccountManager
import unnamed.MaxLengthWatcher
import com.blankj.utilcode.util.StringUtils
import unnamed.ToastUtil
import rxhttp.wrapper.param.toResponse
import rxhttp.awaitResult

@Route(path = "/mine/editNickName")
class EditNickNameActivity: BaseActivity<MineActivityNickNameEditBinding, ExchangeViewModel>() {

    /**
     * Shared state for the screen. initView fills it from intent extras, the event handler
     * replaces it with fetched user info, and initData reads it to draw the badge and field.
     */
    private var nickName: String? = null
    private var approveStatus: Int? = null
    private var rejectReason: String? = null

    override fun onRightClick() {
        // Any status other than 1 submits at once, including null, which can come from fetched
        // user info. For example, 0 or 2 skip the confirm dialog.
        if (approveStatus != 1) {
            submitNickName()
            return
        }
        // A change is already under review: ask before submitting again
        DialogManager.INSTANCE.showTextDialog(this, "确定要修改昵称吗？", "温馨提示", true, R.drawable.ui_ic_vip, false,
            "确定", "取消", true, false, false) { ok: Any? ->
                if (ok == true) submitNickName()
            }
    }

    private fun submitNickName() {
        // Trimming comes before the empty check, so input made only of spaces counts as empty. The
        // trimmed value is also the one sent.
        val inputNickName = binding.etNickName.text.trim().toString()
        if (inputNickName.isEmpty()) {
            ToastUtil.show("请填写您的昵称")
            return
        }
        // The progress dialog is dismissed in both the success and failure branches, so either
        // outcome clears it.
        showProgressState()
        lifecycleScope.launch {
            RxHttp.postEncryptForm("UpdateName")
                .add("name", inputNickName)
                .toResponse<Any>().awaitResult()
                .onSuccess { _ ->
                    dismissProgressDialog()
                    // Reports success to the caller before the activity closes.
                    setResult(RESULT_OK)
                    finish()
                }.onFailure { e ->
                    dismissProgressDialog()
                    // On failure the screen stays open with the input intact, so the user can
                    // retry.
                    ToastUtil.show(e.getMsg())
                }
        }
    }

    override fun initView() {
        this.setToolbarTitle("昵称")
        this.setToolbarRightText("确定", R.color.ui_E9C482)
        this.nickName = intent.getStringExtra("KEY_NICK_NAME")
        // If the extra is missing, the status defaults to 0, which initData treats as approved and
        // shows the approve badge.
        this.approveStatus = intent.getIntExtra("KEY_NICK_NAME_APPROVE_STATUS", 0)
        this.rejectReason = intent.getStringExtra("KEY_NICK_NAME_APPROVE_ERROR_MSG")
        this.initData()
    }

    private fun initData() {
        // 0: approved, 2: rejected, anything else: no badge
        when(approveStatus) {
            0 -> {
                binding.ivNickNameApprove.visibility = View.VISIBLE
                binding.ivNickNameApprove.setImageResource(R.drawable.ui_ic_approve)
                binding.tvRejectReason.visibility = View.GONE
            }
            2 -> {
                binding.ivNickNameApprove.visibility = View.VISIBLE
                binding.ivNickNameApprove.setImageResource(R.drawable.ui_ic_approve_reject)
                // A rejection without a message still shows the reject badge but hides the reason
                // text.
                if (rejectReason.isNullOrEmpty()) {
                    binding.tvRejectReason.visibility = View.GONE
                } else {
                    binding.tvRejectReason.visibility = View.VISIBLE
                    binding.tvRejectReason.text = rejectReason
                }
            }
            else -> {
                binding.ivNickNameApprove.visibility = View.GONE
                binding.tvRejectReason.visibility = View.GONE
            }
        }
        binding.etNickName.addTextChangedListener(MaxLengthWatcher(binding.etNickName))
        // The counter shows the raw text length against 8. For example, "abc" shows 3/8, and empty
        // or null text shows 0/8.
        binding.etNickName.doAfterTextChanged {
            val text = it?.toString()
            if (StringUtils.isEmpty(text)) {
                binding.tvCountText.text = "0/8"
            } else {
                binding.tvCountText.text = "${text?.length ?: 0}/8"
            }
        }
        // This runs after the listeners are attached, so the counter matches the preloaded name
        // immediately. A null name leaves the field empty and shows 0/8.
        binding.etNickName.setText(nickName)
    }

    override fun onViewReady() {
        EventBus.toObservable(NameApproveEvent::class.java).bindLifecycle(this).subscribe { event ->
            if (event.result == 2) {
                // Review result changed: reload the nick name state
                AccountManager.getMineService().getUserInfoDataFromHttp(
                    lifecycleScope, 0L,
                    { userInfo: Any? -> userInfo as com.dream.module_mine_export.data.UserInfoData?
                        this.nickName = userInfo?.nick_name_info?.name
                        // A null status from the response falls into initData's else branch, which
                        // hides both the badge and the reason.
                        this.approveStatus = userInfo?.nick_name_info?.status
                        this.rejectReason = userInfo?.nick_name_info?.msg
                        this.initData()
                    }, null)
            } else if (event.result == 1) {
                // Result 1 means the review passed. The user is told, and the screen closes with
                // RESULT_OK.
                ToastUtil.show("您的昵称审核已通过")
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
