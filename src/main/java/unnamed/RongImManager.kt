package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.dream.module_msg.msg.CustomMessage
import com.dream.module_msg.msg.FollowMessage
import com.dream.module_msg.msg.UnlockAlbumMessage
import com.dream.module_msg.ui.activity.ChatDetailActivity
import com.dream.module_msg_export.event.RefreshCurrentMsgTabUnreadCountEvent
import com.dream.module_msg_export.event.RefreshTotalUnreadCountEvent
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

/**
 * The app's door to Rong IM: starts the kit with the app's message types, connects with the IM
 * token the login returns (LoginData.RYToken), opens conversations and keeps the user's name and
 * avatar up to date in the IM.
 */
object RongImManager {
    private const val TAG = "RongImManager"

    @JvmField
    val instance = this

    private lateinit var application: Application

    /**
     * Once, from PanyueApplication.initSdk(): the app's message types and their views, the chat
     * screen as the kit's conversation screen, the server-push interceptor.
     */
    fun init(application: Application) {
        this.application = application
        RongIM.init(application, null, true)
        RongIM.registerMessageType(listOf(CustomMessage::class.java, FollowMessage::class.java, UnlockAlbumMessage::class.java))
        RongConfigCenter.conversationConfig().addMessageProvider(FollowMessageItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(UnlockAlbumMessageProvider())
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ChatDetailActivity::class.java)
        ServerPushHandler.registerMessageInterceptor()
        // Unread counts changed (a message came, a chat was read): the main tab's badge and the
        // message tab's dots read them again.
        UnReadMessageManager.getInstance().addObserver(null) {
            EventBus.post(RefreshTotalUnreadCountEvent())
            EventBus.post(RefreshCurrentMsgTabUnreadCountEvent(true))
            EventBus.post(RefreshCurrentMsgTabUnreadCountEvent(false))
        }
    }

    /** Connects as the user the token was issued for; a null or empty token is ignored. */
    fun connect(token: String?) {
        if (token.isNullOrEmpty()) return
        RongIM.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
                Log.i(TAG, "IM connected as $userId")
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                Log.e(TAG, "IM connect failed: $errorCode")
            }

            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {}
        })
    }

    /** Opens the private chat with targetId from anywhere (a null id does nothing). */
    fun openConversation(targetId: String?, title: String? = null) {
        if (targetId.isNullOrEmpty()) return
        startConversation(application, targetId, title ?: "")
    }

    /** Opens the private chat with targetId; its messages count as read from here on. */
    fun startConversation(context: Context, targetId: String, title: String) {
        IMCenter.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId, null)
        RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.PRIVATE, targetId,
            Bundle().apply { putString(RouteUtils.TITLE, title) })
    }

    /** The current user's name and avatar, as the other side's lists show them. */
    fun report(uid: String, name: String, icon: String) {
        if (uid.isEmpty()) return
        RongIM.getInstance().refreshUserInfoCache(UserInfo(uid, name, Uri.parse(icon)))
    }

    /** Sends again the own message the server names by its UId (ServerPush MessageBlockReason). */
    fun resendFailedMessage(msgId: String) {
        RongIMClient.getInstance().getMessageByUid(msgId, object : RongIMClient.ResultCallback<Message>() {
            override fun onSuccess(message: Message?) {
                if (message?.messageDirection == Message.MessageDirection.SEND) {
                    IMCenter.getInstance().sendMessage(message, null, null, null)
                }
            }

            override fun onError(e: RongIMClient.ErrorCode?) {
                Log.e(TAG, "resend $msgId: $e")
            }
        })
    }
}
