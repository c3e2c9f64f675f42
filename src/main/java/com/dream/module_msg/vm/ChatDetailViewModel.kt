/*
 * Backs a private chat screen. Each network method posts an encrypted form request keyed by the
 * peer's uid through RxHttp, awaits it in viewModelScope inside runCatching, and reports the
 * result through a caller-supplied callback rather than exposed state. fetchUserBasicInfo chains
 * into requestWechat so the returned profile carries the WeChat field, and updateUserSetting
 * chains into fetchUserBasicInfo after an unlock so the caller receives refreshed data. Request
 * failures show a toast, while setReminder toggles notification status through the RongCloud IM
 * SDK.
 */
package com.dream.module_msg.vm

import androidx.lifecycle.viewModelScope
import com.dream.http.base.getMsg
import com.dream.module_msg.model.data.BatchUserInfoData
import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp
import unnamed.ExchangeViewModel
import unnamed.AppLogger
import com.blankj.utilcode.util.JsonUtils
import com.dream.http.proccsor.ResponseParser
import unnamed.ToastUtil
import rxhttp.toAwait

@OptIn(ExperimentalStdlibApi::class)
class ChatDetailViewModel : ExchangeViewModel() {

    /**
     * Reads "free_private_num" from the JSON string response, defaulting to 0 when the key is
     * absent. On any failure it toasts and reports 0, so this code never passes null to callback.
     */
    fun fetchFreeNumber(toUid: Long?, callback: (Int?) -> Unit) {
        viewModelScope.launch {
            val request = RxHttp.postEncryptForm("PrivateFreeNum")
                .add("to_uid", toUid)
                .toAwait(ResponseParser<String>(typeOf<String>().javaType))
            runCatching {
                request.await()
            }.onSuccess {
                callback(JsonUtils.getInt(it, "free_private_num", 0))
            }
                .onFailure {
                    ToastUtil.show(it.getMsg())
                    callback(0)
                }
        }
    }

    fun fetchUserBasicInfo(toUid: Long?, callback: (BatchUserInfoData?) -> Unit) {
        viewModelScope.launch {
            val request = RxHttp.postEncryptForm("GetUserBasicInfo")
                .add("to_uids", toUid)
                .toAwait(ResponseParser<MutableMap<Long?, BatchUserInfoData?>>(typeOf<MutableMap<Long?, BatchUserInfoData?>>().javaType))
            runCatching {
                request.await()
            }.onSuccess {
                // The response is a map keyed by uid, and the entry for toUid is picked out. A
                // null map or a missing key yields null data, which still flows on to
                // requestWechat and callback.
                val data = it?.get(toUid)

                // callback fires only after the WeChat request finishes. If that request fails,
                // wechat is null and the field becomes "", so the profile is still delivered.
                requestWechat(toUid) { wechat, _ ->
                    data?.wechat = wechat ?: ""
                    callback(data)
                }
            }.onFailure {
                // When the basic info request fails, callback is never invoked, so callers must
                // not wait on it.
                ToastUtil.show(it.getMsg())
            }
        }
    }

    /**
     * The second callback argument is the "is_unlock" flag, defaulting to false. On failure the
     * callback receives (null, false).
     */
    private fun requestWechat(toUid: Long?, callback: (String?, Boolean) -> Unit) {
        viewModelScope.launch {
            val request = RxHttp.postEncryptForm("ViewEncryptionUserWeChat")
                .add("to_uid", toUid)
                .toAwait(ResponseParser<String>(typeOf<String>().javaType))
            runCatching {
                request.await()
            }.onSuccess {
                callback(
                    JsonUtils.getString(it, "we_chat", ""),
                    JsonUtils.getBoolean(it, "is_unlock", false)
                )
            }.onFailure {
                ToastUtil.show(it.getMsg())
                callback(null, false)
            }
        }
    }

    fun setReminder(targetId: String?, enabled: Boolean, successCallback: () -> Unit) {
        // enabled maps to NOTIFY and disabled maps to DO_NOT_DISTURB. successCallback runs only on
        // SDK success, and errors are only logged.
        IMCenter.getInstance().setConversationNotificationStatus(
            Conversation.ConversationType.PRIVATE,
            targetId,
            if (enabled) Conversation.ConversationNotificationStatus.NOTIFY
            else Conversation.ConversationNotificationStatus.DO_NOT_DISTURB,
            object : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                override fun onSuccess(status: Conversation.ConversationNotificationStatus?) {
                    AppLogger.debug("operateMessageNotify onSuccess")
                    successCallback()
                }

                override fun onError(code: RongIMClient.ErrorCode?) {
                    AppLogger.debug("operateMessageNotify onError")
                }
            }
        )
    }

    /**
     * 解锁私聊
     */
    fun updateUserSetting(toUid: Long?, bindToUnlock: Boolean, isClickWechat: Boolean = true, successCallback: (BatchUserInfoData?) -> Unit) {
        // Loading is shown before the launch and hidden in both outcomes of the unlock request,
        // before the profile refresh starts.
        showLoading()
        viewModelScope.launch {
            // the endpoint depends on how the unlock was triggered
            val url =
                if (bindToUnlock) "MeanwhileUnlockWeChatPrivate" else if (isClickWechat) "UnlockUserWeChat" else "OpenPrivate"
            viewModelScope.launch {
                val request = RxHttp.postEncryptForm(url)
                    .add("to_uid", toUid)
                    .toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
                runCatching {
                    request.await()
                }.onSuccess {
                    hideLoading()
                    // The success toast and successCallback run only if the follow-up profile
                    // fetch succeeds. If that fetch fails, the user sees only its error toast.
                    fetchUserBasicInfo(toUid) { data ->
                        ToastUtil.show("解锁成功")
                        successCallback(data)
                    }
                }
                    .onFailure {
                        hideLoading()
                        ToastUtil.show(it.getMsg())
                    }
            }
        }
    }
}
