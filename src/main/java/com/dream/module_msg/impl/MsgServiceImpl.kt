package com.dream.module_msg.impl

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.module_msg_export.event.RefreshTotalUnreadCountEvent
import com.dream.module_msg_export.service.MsgService
import io.rong.imkit.IMCenter
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import unnamed.EventBus
import unnamed.RongImManager

/** The message module's service for the other modules: chats, tips and unread counts over the IM. */
@Route(path = "/msg/msgService")
class MsgServiceImpl : MsgService {

    override fun init(context: Context?) {}

    /** The signed-in user's unread messages over all conversations (0 while the IM is not connected). */
    override fun getTotalUnreadCount(callback: (Int) -> Unit) {
        RongIMClient.getInstance().getTotalUnreadCount(countCallback(callback))
    }

    /** The unread messages of the system conversations (follows, likes, unlocks, notices): part of the total. */
    override fun getUnreadCount(callback: (Int) -> Unit) {
        RongIMClient.getInstance().getUnreadCount(countCallback(callback), Conversation.ConversationType.SYSTEM)
    }

    /** Calls back with the total unread count now and after every change, until [owner] is destroyed. */
    override fun observeTotalUnreadCount(owner: LifecycleOwner, callback: (Int) -> Unit) {
        val observer = UnReadMessageManager.IUnReadMessageObserver { callback(it) }
        UnReadMessageManager.getInstance().addObserver(null, observer)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                UnReadMessageManager.getInstance().removeObserver(observer)
            }
        })
    }

    /** Opens the private chat with [uid]. */
    override fun navigateTo(context: Context, uid: String, nickname: String?) {
        RongImManager.startConversation(context, uid, nickname ?: "")
    }

    /** Puts a grey tip line ([content]) into the private chat with [targetId], on this side only. */
    override fun updateBadge(content: String, targetId: String?) {
        if (targetId.isNullOrEmpty()) return
        IMCenter.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, targetId, Message.SentStatus.SENT,
            InformationNotificationMessage.obtain(content), System.currentTimeMillis(), null)
    }

    /** Sends [content] as a text message to [targetId]. */
    override fun saveDraft(content: String, targetId: String?) {
        if (targetId.isNullOrEmpty()) return
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(content)), null, null, null)
    }

    /** Marks every conversation read. */
    override fun clearUnread() {
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(list: List<Conversation>?) {
                list?.filter { it.unreadMessageCount > 0 }?.forEach {
                    IMCenter.getInstance().clearMessagesUnreadStatus(it.conversationType, it.targetId, null)
                }
                EventBus.post(RefreshTotalUnreadCountEvent())
            }

            override fun onError(e: RongIMClient.ErrorCode?) {}
        })
    }

    private fun countCallback(callback: (Int) -> Unit) = object : RongIMClient.ResultCallback<Int>() {
        override fun onSuccess(count: Int?) = callback(count ?: 0)

        override fun onError(e: RongIMClient.ErrorCode?) = callback(0)
    }
}
