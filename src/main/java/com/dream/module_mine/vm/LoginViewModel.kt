/*
 * Runs the login flow on `viewModelScope`: it requests a verification code, logs in by access
 * token or by encoded phone and code, and finishes registration, with every network call wrapped
 * in `runCatching` so failures become toasts. After a successful `login`, the login data is saved
 * and the uid and token go into `RxHttpManager`. `RegStatus` 0 then leads to `fetchUserInfo`, and
 * 1 opens the complete-register screen. `completeRegister` submits the form and also ends in
 * `fetchUserInfo`, which stores the user info, connects RongIm and closes the login screens.
 * `fetchUserInfo` reads `RYToken` from stored login data, so it needs a prior successful `login`.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.dream.module_mine.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.ActivityUtils
import com.dream.http.base.getMsg
import com.dream.http.manager.RxHttpManager
import com.dream.http.util.HttpEncryptUtils
import com.dream.module_mine.R
import com.dream.module_mine.model.data.CompleteRegisterInfoData
import com.dream.module_mine.ui.activity.CompleteRegisterInfoActivity
import com.dream.module_mine.ui.activity.VerifyCodeLoginActivity
import com.dream.module_mine_export.data.LoginData
import com.dream.module_mine_export.data.UserInfoData
import com.dream.module_mine_export.event.LoginEvent
import java.net.ConnectException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import unnamed.AccountManager
import rxhttp.wrapper.param.RxHttp
import unnamed.AppLogger
import unnamed.EventBus
import unnamed.ExchangeViewModel
import com.dream.http.proccsor.ResponseParser
import com.fm.openinstall.OpenInstall
import unnamed.ImagePreviewHelper
import unnamed.RongImManager
import rxhttp.toAwait
import unnamed.SessionStore
import unnamed.ToastUtil
import unnamed.UserManager
import rxhttp.retry

class LoginViewModel : ExchangeViewModel() {
    /**
     * Observers get true once the code request succeeds and false when it fails, including after
     * the retries run out.
     */
    val getVerifyCodeLiveData = MutableLiveData<Boolean>()

    /**
     * Looks for an activity whose simple class name is "MainActivity". If one exists, it only
     * posts `LoginEvent` with 2; otherwise it first calls `ImagePreviewHelper.launch()` and then
     * posts `LoginEvent` with 1.
     */
    fun navigateAfterLogin() {
        val isExistMain = ActivityUtils.getActivityList().any {
            it.javaClass.simpleName == "MainActivity"
        }
        AppLogger.log("isExistMain：$isExistMain")
        if (isExistMain) {
            //首页已存在，直接发送登录事件
            EventBus.post(LoginEvent(true, 2))
        } else {
            ImagePreviewHelper.launch()
            EventBus.post(
                LoginEvent(
                    true,
                    1
                )
            )
        }
    }

    /**
     * `login` calls this with the default 0, and `completeRegister` passes the current uid. On
     * failure only `SessionStore` is cleared; the login data saved earlier stays.
     */
    fun fetchUserInfo(to_uid: Long? = 0) {

        viewModelScope.launch {
            val call = RxHttp.postEncryptForm("GetUserInfo").add(
                    "to_uid", to_uid
                )
                .toAwait(ResponseParser<UserInfoData>(typeOf<UserInfoData>().javaType))
            val result = runCatching { call.await() }
            result.onSuccess { data ->
                UserManager.saveUserInfo(data)
                // The token comes from the login data stored by `login`, not from the fetched user
                // info.
                RongImManager.connect(UserManager.getLoginData()?.RYToken)
                navigateAfterLogin()
                JVerificationInterface.dismissLoginAuthActivity()
                // Both login-related screens are closed so the user does not land back on them
                // after login.
                ActivityUtils.finishActivity(VerifyCodeLoginActivity::class.java,R.anim.activity_slide_in_right,R.anim.activity_slide_out_right)
                ActivityUtils.finishActivity(CompleteRegisterInfoActivity::class.java,R.anim.activity_slide_in_right,R.anim.activity_slide_out_right)
            }.onFailure { e ->
                SessionStore.INSTANCE.clear()
                ToastUtil.show(getMsg(e))
            }
        }
    }

    /**
     * The phone is sent base64-encoded as "Phone2". `retry` re-sends up to 2 times, 1000 ms apart,
     * only when the error is a `ConnectException`; other errors fail at once.
     */
    fun sendVerifyCode(inputPhone: String) {
      showLoadingDialog()
        //发送验证码
        viewModelScope.launch {
            val call = RxHttp.postEncryptForm("VerifyCode").add(
                    "Phone2",
                    HttpEncryptUtils.encodeBase64(inputPhone)
                )
                .toAwait(ResponseParser<Any?>(typeOf<Any?>().javaType)).retry(2L, 1000L) { it is ConnectException }
            val result = runCatching { call.await() }
            result.onSuccess {
                hideLoadingDialog()
                getVerifyCodeLiveData.setValue(true)
                ToastUtil.show("验证码已发送，请注意查收")
            }.onFailure { e ->
                hideLoadingDialog()
                getVerifyCodeLiveData.setValue(false)
                ToastUtil.show(getMsg(e))
            }
        }
    }

    /**
     * A non-empty `accessToken` takes priority, and phone and code are then ignored. If the token
     * is empty and either phone or code is empty, the request carries only "pf".
     */
    fun login(
        pf: Int,
        phone: String = "",
        verifyCode: String = "",
        accessToken: String = "",
        inviteCode: String = ""
    ) {
      showLoadingDialog()
        viewModelScope.launch {
            val params = RxHttp.postEncryptForm("login")
            params.add("pf", pf.toString())
            if (accessToken.isNotEmpty()) {
                params.add("accessToken", accessToken)
            } else {
                if (phone.isNotEmpty() && verifyCode.isNotEmpty()) {
                    params.add("account2", HttpEncryptUtils.encodeBase64(phone))
                    params.add("code2", HttpEncryptUtils.encodeBase64(verifyCode))
                }
            }
            val call =
              params
                  .toAwait(ResponseParser<LoginData>(typeOf<LoginData>().javaType))
            val result = runCatching { call.await() }
            result.onSuccess { data ->
                UserManager.saveLoginData(data)
                // Later requests carry this uid and token; the failure branch resets both to null.
                RxHttpManager.updateConfig(data?.Uid, data?.Token)
                hideLoadingDialog()
                // Null data or any `RegStatus` other than 0 or 1 only hides the dialog and does
                // nothing further.
                when (data?.RegStatus) {
                    0 -> {
                        fetchUserInfo()
                    }

                    1 -> {
                        // The invite code is handed on so the registration form can send it with
                        // `FillUserBaseData`.
                        ImagePreviewHelper.toCompleteRegisterInfo(inviteCode)
                        ActivityUtils.finishActivity(VerifyCodeLoginActivity::class.java,R.anim.activity_slide_in_right,R.anim.activity_slide_out_right)
                        JVerificationInterface.dismissLoginAuthActivity()
                    }
                }
            }.onFailure { e ->
                hideLoadingDialog()
                // Clears stored user state and the HTTP uid and token so a failed attempt leaves
                // no partial session.
                UserManager.clear()
                RxHttpManager.updateConfig(null,null)
                ToastUtil.show(getMsg(e))
            }
        }
    }

    fun loginByAccessToken(accessToken: String?, inviteCode: String) {
        // A null token becomes "", so `login` falls into the phone branch; with empty phone and
        // code, only pf 4 is sent.
        login(4, "", "", accessToken ?: "", inviteCode)
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns before any request is
     * made. For example, with sex "2", `allow_register_woman_icon` false and an empty avatar, the
     * avatar toast appears even when the nickname is also empty.
     */
    fun completeRegister(info: CompleteRegisterInfoData) {
        // A missing device config counts as false, which makes the avatar required for sex "2".
        val isWomanAllowIcon = AccountManager.getInstance().getDeviceConfig()?.allow_register_woman_icon ?: false

        if (info?.sex == "2" && !isWomanAllowIcon && info?.avatar.isNullOrEmpty()) {
            ToastUtil.show("请上传头像")
            return
        }
        if (info?.nickName.isNullOrEmpty()) {
            ToastUtil.show("请输入昵称")
            return
        }
        if (info?.age.isNullOrEmpty()) {
            ToastUtil.show("请选择年龄")
            return
        }

        if (info?.sex.isNullOrEmpty()) {
            ToastUtil.show("请填写正确的性别")
            return
        }
        // A missing config again counts as false, which makes both WeChat fields required for sex
        // "2".
        val isWomanAllowWechat = AccountManager.getInstance().getDeviceConfig()?.allow_register_woman_wechat ?: false
        if (info?.sex == "2" && !isWomanAllowWechat) {
            if (info?.wechat.isNullOrEmpty()) {
                ToastUtil.show("请输入微信")
                return
            }
            if (info?.wechatUrl.isNullOrEmpty()) {
                ToastUtil.show("请上传您的微信二维码")
                return
            }
        }
      showLoadingDialog()
        viewModelScope.launch {
            val params = RxHttp.postEncryptForm("FillUserBaseData")

            // Optional fields are added only when non-empty. Sex, age and name are always added,
            // and the checks above have already ensured they are non-empty.
            if (!info?.wechat.isNullOrEmpty()) {
                params.add("we_chat", info?.wechat)
            }
            if (!info?.wechatUrl.isNullOrEmpty()) {
                params.add("we_chat_url", info?.wechatUrl)
            }
          if (!info?.inviteCode.isNullOrEmpty()) {
            params.add("invite_code", info?.inviteCode)
          }
          params.add("sex", info?.sex)
            if (!info?.avatar.isNullOrEmpty()) {
                params.add("head_url", info?.avatar)
            }
          params.add("age", info?.age)
          params.add("name", info?.nickName)
            val call =
              params
                  .toAwait(ResponseParser<String?>(typeOf<String?>().javaType))
            val result = runCatching { call.await() }
            result.onSuccess {
              hideLoadingDialog()
                // Registration is reported to OpenInstall before user info is fetched, and that
                // fetch closes the register and login screens.
                OpenInstall.reportRegister()
                fetchUserInfo(UserManager.getCurrentUid())
            }.onFailure { e ->
                ToastUtil.show(getMsg(e))
              hideLoadingDialog()
            }
        }
    }
}
