/*
 * Shows two verification entries, one for human (avatar) verification and one for goddess
 * verification, and keeps their labels in step with the server. Each status is fetched through
 * loadVerifyStatus and mapped to label text. A tap on an entry fetches the status again and passes
 * it to showAuditResult, which shows a toast, shows a rejection dialog or starts a flow. The
 * goddess flow runs checkGoddessCondition, then the condition dialog, then submitGoddessAuth, then
 * refreshGoddessStatus. Event-bus subscriptions refresh the labels after approval events, and
 * onDestroy clears them.
 */
package com.dream.module_mine.ui.activity

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.base.BaseActivity
import com.dream.http.base.getMsg
import com.dream.module_mine.databinding.MineActivityCenterVerifyBinding
import com.dream.module_mine_export.event.GoddessApproveEvent
import com.dream.module_mine_export.event.HumanApproveEvent
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import unnamed.AccountManager
import rxhttp.wrapper.param.RxHttp
import unnamed.ExchangeViewModel
import unnamed.getColor
import unnamed.getInt
import unnamed.getString
import unnamed.ImageLoader
import unnamed.ImagePreviewHelper
import unnamed.ActivityConfig
import unnamed.EventBus
import io.reactivex.disposables.CompositeDisposable
import unnamed.ConfigManager
import unnamed.DialogHelper
import unnamed.DialogManager
import com.dream.http.proccsor.ResponseParser
import unnamed.StatusBarHelper
import unnamed.ToastUtil
import rxhttp.toAwait

@Route(path = "/mine/verifyCenter")
class VerifyCenterActivity : BaseActivity<MineActivityCenterVerifyBinding, ExchangeViewModel>() {
    /**
     * Holds the two event-bus subscriptions made in onViewReady, so onDestroy can clear them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Posts to the status endpoint for the chosen kind, reads "status" and "msg" from the
     * response, and passes them to result. result runs only on success. On failure the caller gets
     * no callback, only a toast. needLoading only decides whether the spinner is shown; both
     * branches dismiss it either way.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun loadVerifyStatus(isGoddess: Boolean, needLoading: Boolean = true, result: (Int, String?) -> Unit) {
        if (needLoading) {
            showProgressState()
        }
        lifecycleScope.launch {
            // For example, isGoddess = true posts to "GoddessStatus" and false posts to
            // "HumanAuthStatus".
            val request = RxHttp.postEncryptForm(if (isGoddess) "GoddessStatus" else "HumanAuthStatus")
                .toAwait(ResponseParser<String>(typeOf<String>().javaType))
            runCatching { request.await() }.onSuccess { response ->
                dismissProgressDialog()
                val status = response.getInt("status")
                val msg = response.getString("msg")
                result(status, msg)
            }.onFailure { error ->
                dismissProgressDialog()
                ToastUtil.show(getMsg(error))
            }
        }
    }

    /**
     * The response body is ignored, which is why it is parsed as Any. On success the label is
     * reloaded without a spinner, so it shows the new pending state.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun submitGoddessAuth() {
        showProgressState()
        lifecycleScope.launch {
            val request = RxHttp.postEncryptForm("GoddessAuth")
                .toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
            runCatching { request.await() }.onSuccess {
                dismissProgressDialog()
                ToastUtil.show("提交成功，请耐心等待审核")
                refreshGoddessStatus()
            }.onFailure { error ->
                dismissProgressDialog()
                ToastUtil.show(getMsg(error))
            }
        }
    }

    /**
     * No spinner is shown here. The server's login and album counts and limits go to the condition
     * dialog. Submitting happens only through that dialog's callback, never directly from this
     * method.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun checkGoddessCondition() {
        lifecycleScope.launch {
            val request = RxHttp.postEncryptForm("GoddessCondition")
                .toAwait(ResponseParser<String>(typeOf<String>().javaType))
            runCatching { request.await() }.onSuccess {
                DialogManager.INSTANCE.showGoddessVerifyDialog(
                    this@VerifyCenterActivity,
                    it.getInt("login_num", 0),
                    it.getInt("login_num_limit", 0),
                    it.getInt("album_num_limit", 0),
                    it.getInt("album_num", 0),
                    false
                ) {
                    submitGoddessAuth()
                }
            }.onFailure {
                ToastUtil.show(getMsg(it))
            }
        }
    }

    /**
     * Uses the goddess status codes. Any code outside 0 to 2, for example -1, falls back to the
     * "go verify" text.
     */
    private fun refreshGoddessStatus() {
        loadVerifyStatus(isGoddess = true, needLoading = false) { status, _ ->
            when (status) {
                0 -> binding.tvGoddessToVerify.setText("审核中")
                1 -> binding.tvGoddessToVerify.setText("已认证")
                2 -> binding.tvGoddessToVerify.setText("认证失败，重新认证")
                else -> binding.tvGoddessToVerify.setText("去认证")
            }
        }
    }

    // Goddess statuses are 0 (pending), 1 (passed), 2 (rejected); human statuses are 1 (passed), 2 (pending), 3 (rejected).
    private fun showAuditResult(status: Int, msg: String?, isGoddess: Boolean) {
        // Goddess and human use different codes for the same outcome, so each branch has its own
        // table. In both, a non-empty msg is appended to the rejection text.
        if (isGoddess) {
            when (status) {
                0 -> ToastUtil.show("审核中，请耐心等待")
                1 -> ToastUtil.show("您已审核通过")
                2 -> DialogHelper.showSingleButtonDefault(DialogHelper.INSTANCE, this, null, if (msg.isNullOrEmpty()) "您的审核被拒绝" else "您的审核被拒绝，$msg", "重新提交", false, 17, { confirmed: Boolean ->
                    if (confirmed) {
                        // Confirming a rejected goddess audit runs the condition check again
                        // instead of submitting straight away.
                        checkGoddessCondition()
                    }
                }, 18, null)
                else -> if (AccountManager.getInstance().isRealPersonVerified()) {
                    // A goddess application that has not started needs human verification first.
                    // This is checked locally through AccountManager, not through the server
                    // status.
                    checkGoddessCondition()
                } else {
                    ToastUtil.show("请先完成真人认证")
                }
            }
        } else {
            when (status) {
                1 -> ToastUtil.show("您已审核通过")
                2 -> ToastUtil.show("审核中，请耐心等待")
                3 -> DialogHelper.showSingleButtonDefault(DialogHelper.INSTANCE, this, null, if (msg.isNullOrEmpty()) "您的审核被拒绝" else "您的审核被拒绝，$msg", "重新提交", false, 17, { confirmed: Boolean ->
                    if (confirmed) {
                        // Confirming a human rejection reopens the same verification flow that the
                        // else branch opens for the not-yet-started case.
                        ImagePreviewHelper.openRealVerify(true)
                    }
                }, 18, null)
                else -> ImagePreviewHelper.openRealVerify(true)
            }
        }
    }

    /**
     * Uses the human code table, where 2 means pending. In the goddess table, 2 means rejected.
     */
    private fun refreshAvatarStatus() {
        loadVerifyStatus(isGoddess = false, needLoading = false) { status, _ ->
            when (status) {
                1 -> binding.tvAvatarToVerify.setText("已认证")
                2 -> binding.tvAvatarToVerify.setText("审核中")
                3 -> binding.tvAvatarToVerify.setText("认证失败，重新认证")
                else -> binding.tvAvatarToVerify.setText("去认证")
            }
        }
    }

    override fun configure(mConfig: ActivityConfig) {
        mConfig.setShowToolbar(false)
    }

    override fun onAttachedToWindow() {
        StatusBarHelper.setStatusBarColor(this, getColor(android.R.color.transparent))
        StatusBarHelper.setLightMode(this, false)
    }

    /**
     * Both labels load without a spinner at startup. Taps fetch the status fresh with a spinner,
     * so showAuditResult acts on the current server state rather than on the label text.
     */
    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        ImageLoader.loadFileImage(this, ConfigManager.getFile("VERIFY_BG"), binding.ivVerify)
        refreshAvatarStatus()
        refreshGoddessStatus()
        binding.tvAvatarToVerify.setOnClickListener {
            loadVerifyStatus(false, true) { status, msg ->
                showAuditResult(status, msg, false)
            }
        }
        binding.tvGoddessToVerify.setOnClickListener {
            loadVerifyStatus(true, true) { status, msg ->
                showAuditResult(status, msg, true)
            }
        }
    }

    /**
     * Approval events posted elsewhere trigger a silent reload of only the matching label.
     */
    override fun onViewReady() {
        disposables.add(EventBus.toObservable(HumanApproveEvent::class.java).subscribe {
            refreshAvatarStatus()
        })
        disposables.add(EventBus.toObservable(GoddessApproveEvent::class.java).subscribe {
            refreshGoddessStatus()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes both subscriptions, so no later event can refresh a label on this
        // destroyed activity.
        disposables.clear()
    }
}
