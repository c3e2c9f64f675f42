/*
 * Handles server-sent control messages that arrive through the RongIM receive interceptor.
 * registerMessageInterceptor installs an interceptor whose receive hook passes each message to
 * handleServerPushMessage. That method checks the ServerPush object name and the Tk token digest,
 * then hands the operation name and JSON payload to handleServerPush on the UI thread.
 * handleServerPush switches on the operation: it removes conversations and pages through their
 * history to delete remote messages, refreshes user info, logs out banned accounts, and posts
 * EventBus events for balances, VIP state and review results. The object keeps no state of its
 * own; everything lives in the IM SDK and the account service.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.dream.business_base.event.DiamondEvent
import com.dream.business_base.event.GoldEvent
import com.dream.http.util.HttpEncryptUtils
import com.dream.module_mine_export.data.UserInfoData
import com.dream.module_mine_export.event.BankAccountApproveEvent
import com.dream.module_mine_export.event.GoddessApproveEvent
import com.dream.module_mine_export.event.HumanApproveEvent
import com.dream.module_mine_export.event.IconApproveEvent
import com.dream.module_mine_export.event.MomentApproveEvent
import com.dream.module_mine_export.event.NameApproveEvent
import com.dream.module_mine_export.event.SayHelloTextApproveEvent
import com.dream.module_mine_export.event.SayHelloVoiceApproveEvent
import com.dream.module_mine_export.event.SignatureApproveEvent
import com.dream.module_mine_export.event.UpdateUserInfoEvent
import com.dream.module_mine_export.event.UserAlbumApproveEvent
import com.dream.module_mine_export.event.VipStateEvent
import com.dream.module_mine_export.event.WechatApproveEvent
import com.dream.module_msg.msg.CustomMessage
import io.rong.imkit.IMCenter
import io.rong.imkit.MessageInterceptor
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

object ServerPushHandler {

    /**
     * content is the raw JSON string from the CustomMessage. A null operation, an unknown
     * operation or an unknown VerifyPush key matches no branch, so nothing happens.
     */
    fun handleServerPush(operation: String?, content: String) {
        when (operation) {
            "DelConversation" -> {
                // deleteUserIds is a comma-separated id list, and a missing field gives the empty
                // default, which means no deletions. Empty pieces are skipped, so "a,,b," clears
                // only a and b.
                val userIds = JsonUtils.getString(content, "deleteUserIds", "")
                if (userIds!!.isNotEmpty()) {
                    userIds.split(",").forEach {
                        if (it.isNotEmpty()) {
                            clearConversation(it)
                        }
                    }
                }
            }

            "UpdateUserInfo" -> {
                // The callback only reposts the fetched data as UpdateUserInfoEvent, and that data
                // may be null.
                val action = { userInfo: UserInfoData? ->
                    EventBus.post(UpdateUserInfoEvent(userInfo))
                }
                // When the top activity is an AppCompatActivity, its lifecycleScope is passed as
                // the scope; otherwise null is passed in its place.
                if (ActivityUtils.getTopActivity() is AppCompatActivity) {
                    AccountManager.getMineService().getUserInfoDataFromHttp(
                        (ActivityUtils.getTopActivity() as AppCompatActivity).lifecycleScope, 0L, action, null
                    )
                } else {
                    AccountManager.getMineService().getUserInfoDataFromHttp(null, 0L, action, null)
                }
            }

            "BanAccount" -> {
                // Shows the ban notice first, then clears the login cache using whatever activity
                // is on top.
                ToastUtil.show("由于您存在违规行为，目前账号已被封禁")
                AccountManager.getMineService().clearLoginCache(ActivityUtils.getTopActivity())
            }

            "VipState" -> {
                // vip_state arrives as a string, and toIntOrNull turns any non-numeric value such
                // as "abc" into 0.
                val num = JsonUtils.getString(content, "vip_state")
                AppLogger.log("ServerPush VipState: $num")
                EventBus.post(VipStateEvent(num!!.toIntOrNull() ?: 0))
            }

            "Gold" -> {
                // Parsed the same way as vip_state: "120" posts GoldEvent(120), and anything
                // non-numeric posts 0.
                val num = JsonUtils.getString(content, "gold")
                AppLogger.log("ServerPush Gold: $num")
                EventBus.post(GoldEvent(num!!.toIntOrNull() ?: 0))
            }

            "Diamond" -> {
                // Parsed the same way as gold: a non-numeric diamond value posts DiamondEvent(0).
                val num = JsonUtils.getString(content, "diamond")
                AppLogger.log("ServerPush diamond: $num")
                EventBus.post(DiamondEvent(num!!.toIntOrNull() ?: 0))
            }

            "MessageBlockReason" -> {
                val reason = JsonUtils.getString(content, "reason")
                val reasonType = JsonUtils.getInt(content, "reasonType", 0)
                val msgId = JsonUtils.getString(content, "msgId")
                // The blocked message id is handed to resendFailedMessage before anything else,
                // whatever the reasonType is.
                RongImManager.resendFailedMessage(msgId!!)
                // reasonType 1 leads to the verification dialog, but only when the top activity is
                // an AppCompatActivity. Any other value shows the server's reason as a toast,
                // including the default 0 when the field is absent.
                if(reasonType == 1){
                    if(ActivityUtils.getTopActivity() is AppCompatActivity){
                        val activity = ActivityUtils.getTopActivity()
                        DialogHelper2.showVerifyDialog(activity) {
                            // Real verification is opened only when the dialog callback reports
                            // true.
                            if (it) {
                                ImagePreviewHelper.openRealVerify()
                            }
                        }
                    }
                }else{
                    ToastUtil.show(reason)
                }
            }

            "VerifyPush" -> {
                // key selects which review result this is. value is the review status, which
                // defaults to -1 when missing and is forwarded unchanged in the matching event.
                val msgType = JsonUtils.getString(content, "key")
                when (msgType) {
                    "WeChat" -> {
                        val verify = JsonUtils.getInt(content, "value", -1)
                        EventBus.post(WechatApproveEvent(verify))
                    }

                    "SayHelloLanguageText" -> {
                        val verify = JsonUtils.getInt(content, "value", -1)
                        EventBus.post(SayHelloTextApproveEvent(verify))
                    }

                    "SayHelloLanguageVoice" -> {
                        val verify = JsonUtils.getInt(content, "value", -1)
                        EventBus.post(SayHelloVoiceApproveEvent(verify))
                    }

                    "HumanStatus" -> {
                        val verify = JsonUtils.getInt(content, "value", -1)
                        EventBus.post(HumanApproveEvent(verify))
                    }

                    "GoddessAuth" -> {
                        val verify = JsonUtils.getInt(content, "value", -1)
                        EventBus.post(GoddessApproveEvent(verify))
                    }

                    "Name" -> {
                        val verify = JsonUtils.getInt(content, "value", -1)
                        EventBus.post(NameApproveEvent(verify))
                    }

                    "Sign" -> {
                        val verify = JsonUtils.getInt(content, "value", -1)
                        EventBus.post(SignatureApproveEvent(verify))
                    }

                    "Icon" -> {
                        val verify = JsonUtils.getInt(content, "value", -1)
                        EventBus.post(IconApproveEvent(verify))
                    }

                    "BankAccount" -> {
                        val verify = JsonUtils.getInt(content, "value", -1)
                        EventBus.post(BankAccountApproveEvent(verify))
                    }

                    "Moment" -> {
                        // Moment results also carry the item id from the id field (default -1) and
                        // the msg text alongside the status.
                        val comeFrom = JsonUtils.getInt(content, "id", -1)
                        val verify = JsonUtils.getInt(content, "value", -1)
                        val errorMsg = JsonUtils.getString(content, "msg")
                        EventBus.post(MomentApproveEvent(comeFrom, verify, errorMsg))
                    }
                    "UserAlbum" -> {
                        // UserAlbum carries the id and status but no message text.
                        val comeFrom = JsonUtils.getInt(content, "id", -1)
                        val verify = JsonUtils.getInt(content, "value", -1)
                        EventBus.post(UserAlbumApproveEvent(comeFrom, verify))
                    }

                }
            }
        }
    }

    /**
     * deleteHistoryPages is called right after removeConversation rather than from its callback.
     * History deletion therefore neither waits for nor depends on the removal result, and both
     * outcomes are only logged.
     */
    private fun clearConversation(uid: String) {
        IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, uid,
            object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(p0: Boolean?) {
                    AppLogger.log("会话 $uid 移除成功")
                }

                override fun onError(p0: RongIMClient.ErrorCode?) {
                    AppLogger.log("会话 $uid 移除失败")
                }
            })

        // 获取历史消息后删除
        deleteHistoryPages(uid, -1)
    }

    /**
     * Fetches history in pages of 100, starting from oldestMessageId (-1 on the first call). Each
     * page is deleted remotely, and the method recurses from the last non-null message's id while
     * pages come back full. Example: 250 messages give pages of 100, 100 and 50, and the
     * 50-message page ends the recursion.
     */
    private fun deleteHistoryPages(uid: String, oldestMessageId: Int) {
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.PRIVATE,
            uid,
            oldestMessageId,
            100,
            object : RongIMClient.ResultCallback<List<Message?>?>() {
                override fun onSuccess(messages: List<Message?>?) {
                    // 获取到消息列表后进行删除
                    deleteRemoteMessages2(messages?:ArrayList(), uid)
                    // A null or empty page, or one with no non-null message, yields no id and
                    // stops the paging.
                    val oldest = messages?.lastOrNull { it != null }?.messageId
                    if (messages != null && messages.size >= 100 && oldest != null) {
                        deleteHistoryPages(uid, oldest)
                    }
                }

                // An error ends the paging silently, and pages already deleted stay deleted.
                override fun onError(e: RongIMClient.ErrorCode) {}
            },
        )
    }

    /**
     * An empty list returns early, so no remote delete is issued with an empty array. An exception
     * thrown while starting the call is printed and swallowed, and asynchronous failures are only
     * logged in onError.
     */
    fun deleteRemoteMessages2(messages: List<Message?>, uid: String){
        if(messages.isEmpty()){
            return
        }
        try {
            IMCenter.getInstance().deleteRemoteMessages(Conversation.ConversationType.PRIVATE, uid, messages.toTypedArray(),
                object : RongIMClient.OperationCallback() {
                    override fun onSuccess() {
                        AppLogger.log("删除当前会话 $uid 所有历史消息成功")
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                        AppLogger.log("删除当前会话 $uid 所有历史消息失败")
                    }
                })
        }catch(e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Returns true for every message named ServerPush, even when the Tk check rejects it, and
     * false for every other message. If the content is not a CustomMessage, the cast throws, and
     * interceptReceivedMessage turns that into false.
     */
    fun handleServerPushMessage(message: Message): Boolean {
        if (message.objectName == "ServerPush") {
            AppLogger.debug("${message.objectName}  ${(message.content as CustomMessage).content}  ${message.messageId}")
            val messageContent = (message.content as CustomMessage).content
            // The comparison ignores case, and a null token is replaced by an empty string before
            // hashing.
            val tk = JsonUtils.getString(messageContent, "Tk")
            // Tk 与当前 token 的 md5 不一致时直接拦截，不做处理
            if (!tk.equals(HttpEncryptUtils.md5(AccountManager.getMineService().getToken() ?: ""), ignoreCase = true)) {
                return true
            }
            // operation may be null, and handleServerPush then matches no branch.
            val operation = JsonUtils.getString(messageContent, "operation")
            // The payload is handled on the main thread: it shows toasts and dialogs.
            ThreadUtils.runOnUiThread { handleServerPush(operation, messageContent) }
            return true
        }
        return false
    }

    /**
     * The send, sent and insert hooks only log or return false; only the receive hook does any
     * work.
     */
    fun registerMessageInterceptor() {
        RongIM.getInstance().setMessageInterceptor(object : MessageInterceptor {
            override fun interceptOnSendMessage(message: Message): Boolean {
                AppLogger.log("${message.objectName}  ${message.uId}")
                return false
            }

            override fun interceptOnSentMessage(message: Message): Boolean {
                AppLogger.log("${message.objectName}  ${message.uId}  ${message.messageId}")
                return false
            }

            override fun interceptOnInsertIncomingMessage(
                type: Conversation.ConversationType,
                targetId: String,
                senderId: String,
                receivedStatus: Message.ReceivedStatus,
                content: MessageContent,
                sentTime: Long,
            ): Boolean {
                return false
            }

            override fun interceptOnInsertOutgoingMessage(
                type: Conversation.ConversationType,
                targetId: String,
                sentStatus: Message.SentStatus,
                content: MessageContent,
                sentTime: Long,
            ): Boolean {
                return false
            }

            override fun interceptReceivedMessage(
                message: Message,
                left: Int,
                hasPackage: Boolean,
                offline: Boolean,
            ): Boolean {
                // Any exception from handleServerPushMessage, such as a failed cast or a JSON
                // parsing error, is printed, and the hook returns false.
                return try {
                    handleServerPushMessage(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
        })
    }

}
