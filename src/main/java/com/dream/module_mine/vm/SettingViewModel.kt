/*
 * Backs two settings actions, a version check and log-out or account deletion, and each one hides
 * its loading dialog on both success and failure. The version check compares the server's latest
 * and minimum versions with the installed version name. From that it decides whether to offer an
 * update and whether the update is forced. The account action calls one encrypted endpoint and, on
 * success, restarts the login flow from the current top activity.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.dream.module_mine.vm

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import unnamed.AuthFlow
import unnamed.DialogManager
import unnamed.ExchangeViewModel
import com.dream.http.proccsor.ResponseParser
import unnamed.AppLogger
import rxhttp.toAwait
import unnamed.ToastUtil
import unnamed.UserRepository
import unnamed.VersionParser
import unnamed.WeChatApiHolder
import com.dream.http.base.getMsg
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SettingViewModel : ExchangeViewModel() {

    companion object

    fun checkVersion(activity: Activity) {
        showLoadingDialog()
        viewModelScope.launch {
            UserRepository.checkVersion(viewModelScope, callback = {
                hideLoadingDialog()
                it?.apply {
                    val currVersion =
                        VersionParser.parse(curr_version ?: "1.0.0")//控制是否有新版本
                    val minVersion =
                        VersionParser.parse(min_version ?: "1.0.0")//是否强制更新作用,最低可用版本

                    val version = VersionParser.parse(AppUtils.getAppVersionName())

                    AppLogger.log("checkVersion $currVersion $minVersion $version")

                    // The dialog appears only when the latest version is above the installed one,
                    // and it is marked forced when the minimum version is at or above the
                    // installed version.
                    if (currVersion > version) {//检测更新
                        // If there is no WeChat API instance, WeChat counts as not installed.
                        val hasWx = WeChatApiHolder.getApi()?.isWXAppInstalled ?: false
                        DialogManager.INSTANCE.showVersionUpdateDialog(
                            hasWx, this, minVersion >= version, activity
                        )

                    } else {
                        ToastUtil.show("已是最新版本！")
                    }
                }
            }, errorCallback = {
                hideLoadingDialog()
            })
        }
    }

    fun logOutOrDeleteAccount(type: Int) {
        showLoadingDialog()
        // Type 2 logs out, and any other value deletes the account.
        var loginApi = if (type == 2) "LogOut" else "DeleteAccount"
        viewModelScope.launch {
            runCatching {
                RxHttp.postEncryptForm(loginApi)
                    .toAwait(ResponseParser<Any?>(typeOf<Any?>().javaType)).await()
            }.onSuccess {
                hideLoadingDialog()
                // The activity is looked up when the response arrives, so the login flow starts
                // from whichever activity is on top at that moment.
                val currentActivity: Activity = ActivityUtils.getTopActivity()
                AuthFlow.INSTANCE.resetAndPreLogin(currentActivity, "")
            }.onFailure {
                hideLoadingDialog()
                ToastUtil.show(it.getMsg())
            }
        }
    }

}
