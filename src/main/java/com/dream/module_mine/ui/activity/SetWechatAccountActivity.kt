/*
 * Lets the user enter a WeChat account and pick a QR-code image, then posts both to
 * "SetWeChatInfo" when the toolbar's right text is tapped. The four fields are first filled from
 * intent extras, then kept current by the text watcher and the image picker. They are replaced by
 * a fresh user-info request when an approval event with result 2 arrives. initData draws the
 * fields into the views after the first fill and after each refresh.
 */
package com.dream.module_mine.ui.activity

import android.content.Intent
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.dream.base_core.base.BaseActivity
import com.dream.base_ui.R
import com.dream.http.base.getMsg
import com.dream.module_mine.databinding.MineActivityWechatSetBinding
import com.dream.module_mine_export.data.UserInfoData
import com.dream.module_mine_export.event.WechatApproveEvent
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import unnamed.EventBus
import unnamed.ExchangeViewModel
import unnamed.ImageLoader
import unnamed.bindLifecycle
import unnamed.MediaUploader
import unnamed.AccountManager
import unnamed.ToastUtil
import rxhttp.wrapper.param.toResponse

class SetWechatAccountActivity : BaseActivity<MineActivityWechatSetBinding, ExchangeViewModel>() {
    private var account: String? = null
    private var qrCodeUrl: String? = null
    /**
     * Review state read by initData: 0 shows the approve icon, 2 shows the reject icon and reason,
     * and any other value hides both. getIntExtra falls back to 0 when the extra is missing.
     */
    private var status: Int? = null
    private var rejectReason: String? = null

    override fun initView() {
        setToolbarTitle("微信账号")
        setToolbarRightText("确定", R.color.ui_E9C482)

        account = intent?.getStringExtra("KEY_WECHAT_ACCOUNT")
        qrCodeUrl = intent?.getStringExtra("KEY_WECHAT_QR_CODE")
        status = intent?.getIntExtra("KEY_WECHAT_STATUS1", 0)
        rejectReason = intent?.getStringExtra("KEY_WECHAT_REJECT_REASON1")

        initData()
    }

    override fun initListener() {
        binding.etWechatAccount.doAfterTextChanged { editable: android.text.Editable? ->
            account = editable?.trim()?.toString()
        }
        // The picker callback takes the first entry of remoteUrls as the new QR URL and shows it
        // at once, so a later submit sends that URL.
        binding.ivWechatQrCode.setOnClickListener {
            MediaUploader.INSTANCE.pickImages(
                lifecycleScope,
                "12",
                this,
                false,
                1,
                1,
                { _: Any?, remoteUrls: Any? ->
                    val url = (remoteUrls as List<*>)[0] as String
                    qrCodeUrl = url
                    ImageLoader.loadSimpleImage(this, qrCodeUrl, binding.ivWechatQrCode)
                }
            )
        }

    }

    override fun onRightClick() {
        submitWechatInfo()
    }

    private fun submitWechatInfo() {
        // The account is checked before the QR URL, so an empty account is reported first even if
        // both are missing. The request is sent only when both are set.
        if (!account.isNullOrEmpty()) {
            if (!qrCodeUrl.isNullOrEmpty()) {
                showProgressState()
                lifecycleScope.launch {
                    // Any network or response error ends in onFailure. There getMsg builds the
                    // toast text, and the screen stays open for another try.
                    kotlin.runCatching {
                        RxHttp.postEncryptForm("SetWeChatInfo")
                            .add("we_chat", account)
                            .add("we_chat_url", qrCodeUrl)
                            .toResponse<Any?>().await()
                    }.onSuccess {
                        dismissProgressDialog()
                        ToastUtil.show("设置成功")
                        // Returns RESULT_OK with an empty Intent after the server accepts the
                        // info.
                        setResult(RESULT_OK, Intent())
                        finish()
                    }.onFailure {
                        dismissProgressDialog()
                        ToastUtil.show(getMsg(it))
                    }
                }
            } else {
                ToastUtil.show("请上传您的微信二维码")
            }
        } else {
            ToastUtil.show("请输入您的微信号")
        }
    }

    override fun onViewReady() {
        EventBus.toObservable(WechatApproveEvent::class.java)
            .bindLifecycle(this)
            .subscribe { event ->
                if (event.result == 2) {
                    // Result 2 reloads user info and overwrites all four fields from we_chat_info,
                    // then draws them again. A null account or URL leaves the old text or image on
                    // screen, because initData skips empty values.
                    AccountManager.getMineService().getUserInfoDataFromHttp(this.lifecycleScope, 0L, { it: Any? -> it as UserInfoData?
                        account = it?.we_chat_info?.we_chat
                        qrCodeUrl = it?.we_chat_info?.we_chat_url
                        status = it?.we_chat_info?.status
                        rejectReason = it?.we_chat_info?.msg
                        initData()
                    }, null)
                } else if (event.result == 1) {
                    ToastUtil.show("您的微信审核已通过")
                    setResult(RESULT_OK)
                    finish()
                }
            }
    }

    private fun initData() {
        // For example, status 2 with an empty rejectReason shows the reject icon but keeps the
        // reason text GONE.
        when (status ?: 0) {
            0 -> {
                binding.ivWechatApprove.visibility = View.VISIBLE
                binding.ivWechatApprove.setImageResource(R.drawable.ui_ic_approve)
                binding.tvRejectReason.visibility = View.GONE
            }

            2 -> {
                binding.ivWechatApprove.visibility = View.VISIBLE
                binding.ivWechatApprove.setImageResource(R.drawable.ui_ic_approve_reject)
                if (!rejectReason.isNullOrEmpty()) {
                    binding.tvRejectReason.visibility = View.VISIBLE
                    binding.tvRejectReason.text = rejectReason
                } else {
                    binding.tvRejectReason.visibility = View.GONE
                }
            }

            else -> {
                binding.ivWechatApprove.visibility = View.GONE
                binding.tvRejectReason.visibility = View.GONE
            }
        }


        if (!account.isNullOrEmpty()) {
            // setText fires the doAfterTextChanged watcher, which stores the trimmed text back
            // into account.
            binding.etWechatAccount.setText(account)
        }

        if (!qrCodeUrl.isNullOrEmpty()) {
            ImageLoader.loadSimpleImage(this, qrCodeUrl, binding.ivWechatQrCode)
        }
    }

}
