package com.dream.module_msg.ui.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dream.module_msg.databinding.MsgFragmentMsgBinding
import com.dream.module_msg.vm.MsgViewModel
import com.dream.module_msg_export.event.RefreshCurrentMsgTabUnreadCountEvent
import io.reactivex.disposables.CompositeDisposable
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import unnamed.AppStateManager
import unnamed.BaseBindingFragment
import unnamed.EventBus
import unnamed.ImagePreviewHelper
import unnamed.StatusBarHelper
import unnamed.TabPagerAdapter
import unnamed.getColor
import com.dream.base_core.R as BaseR

/**
 * The messages tab of the main screen: the chat page (private conversations) and the system page
 * (follow, like, unlock and official notices), each tab with a dot while it has unread messages;
 * clear-unread and the push settings in the title bar.
 */
class MsgFragment : BaseBindingFragment<MsgFragmentMsgBinding, MsgViewModel>() {
    private val disposables = CompositeDisposable()

    override fun initView() {
        StatusBarHelper.fitTitleBar(binding.consTitle)
        binding.vp.adapter = TabPagerAdapter(requireActivity())
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        selectTab(PAGE_CHAT)
    }

    override fun initListener() {
        binding.llChat.setOnClickListener { binding.vp.currentItem = PAGE_CHAT }
        binding.llSystemMsg.setOnClickListener { binding.vp.currentItem = PAGE_SYSTEM }
        binding.ivClearMsgCount.setOnClickListener { AppStateManager.getMsgService().clearUnread() }
        binding.ivPushSetting.setOnClickListener { ImagePreviewHelper.openPushSetting(requireActivity()) }
    }

    override fun observeData() {
        disposables.add(EventBus.toObservable(RefreshCurrentMsgTabUnreadCountEvent::class.java).subscribe {
            view?.post { refreshDot(if (it.isChat) Conversation.ConversationType.PRIVATE else Conversation.ConversationType.SYSTEM) }
        })
        refreshDot(Conversation.ConversationType.PRIVATE)
        refreshDot(Conversation.ConversationType.SYSTEM)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun selectTab(position: Int) {
        binding.tvChat.setTextColor(getColor(if (position == PAGE_CHAT) BaseR.color.base_color_E9C482 else BaseR.color.base_color_86848A))
        binding.tvSystemMsg.setTextColor(getColor(if (position == PAGE_SYSTEM) BaseR.color.base_color_E9C482 else BaseR.color.base_color_86848A))
        binding.ivChat.visibility = if (position == PAGE_CHAT) View.VISIBLE else View.INVISIBLE
        binding.ivSystemMsg.visibility = if (position == PAGE_SYSTEM) View.VISIBLE else View.INVISIBLE
    }

    /** The dot of the tab that lists conversations of [type]: shown while they hold unread messages. */
    private fun refreshDot(type: Conversation.ConversationType) {
        RongIMClient.getInstance().getUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int?) {
                val b = if (view == null) return else binding
                val dot = if (type == Conversation.ConversationType.PRIVATE) b.viewChatUnreadBg else b.viewSystemUnreadBg
                dot.visibility = if ((count ?: 0) > 0) View.VISIBLE else View.GONE
            }

            override fun onError(e: RongIMClient.ErrorCode?) {}
        }, type)
    }

    companion object {
        const val PAGE_CHAT = 0
        const val PAGE_SYSTEM = 1
    }
}
