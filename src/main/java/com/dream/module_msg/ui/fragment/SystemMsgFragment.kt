package com.dream.module_msg.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent
import unnamed.getColor
import com.dream.base_core.R as BaseR

/**
 * The message tab's system page: the system conversations (WeChat and album unlocks, follows,
 * likes, official notices), newest first, each with its unread count; a tap opens it in the chat
 * screen.
 */
class SystemMsgFragment : Fragment() {
    private var list: RecyclerView? = null
    private val conversations = mutableListOf<Conversation>()
    private val observer = UnReadMessageManager.IUnReadMessageObserver { refresh() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = Adapter()
            list = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UnReadMessageManager.getInstance().addObserver(arrayOf(Conversation.ConversationType.SYSTEM), observer)
    }

    override fun onDestroyView() {
        UnReadMessageManager.getInstance().removeObserver(observer)
        list = null
        super.onDestroyView()
    }

    private fun refresh() {
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(result: List<Conversation>?) {
                conversations.clear()
                result?.let { conversations.addAll(it) }
                list?.adapter?.notifyDataSetChanged()
            }

            override fun onError(e: RongIMClient.ErrorCode?) {}
        }, Conversation.ConversationType.SYSTEM)
    }

    @Suppress("UNCHECKED_CAST")
    private fun summary(content: MessageContent?): CharSequence {
        content ?: return ""
        val provider = RongConfigCenter.conversationConfig().getMessageProvider(content) as IMessageProvider<MessageContent>?
        return provider?.getSummarySpannable(context, content) ?: ""
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(48, 24, 48, 24)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(TextView(parent.context).apply { setTextColor(getColor(BaseR.color.base_white)); textSize = 16f })
                addView(TextView(parent.context).apply { setTextColor(getColor(BaseR.color.base_color_86848A)); textSize = 13f })
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val c = conversations[position]
            val row = holder.itemView as LinearLayout
            val title = titleOf(c.targetId)
            (row.getChildAt(0) as TextView).text = if (c.unreadMessageCount > 0) "$title (${c.unreadMessageCount})" else title
            (row.getChildAt(1) as TextView).text = summary(c.latestMessage)
            row.setOnClickListener {
                RouteUtils.routeToConversationActivity(it.context, Conversation.ConversationType.SYSTEM, c.targetId, null)
            }
        }

        override fun getItemCount() = conversations.size
    }

    companion object {
        /** The system conversations' names, by target id, as the chat screen titles them. */
        fun titleOf(targetId: String?): String = when (targetId) {
            "UnlockWechat" -> "微信解锁"
            "LikeMoments" -> "点赞"
            "Followed" -> "查看关注"
            "UnlockAlbum" -> "相册解锁"
            else -> "官方通知"
        }
    }
}
