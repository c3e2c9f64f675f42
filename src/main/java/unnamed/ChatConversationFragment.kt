package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dream.module_msg.model.data.BatchUserInfoData
import io.rong.imkit.RongIM
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.UserInfo

/**
 * The chat screen's message list and input (the IM kit's conversation view) for one conversation;
 * the conversation type comes with the screen's intent. The peer's profile, when there is one, is
 * the name and avatar the IM shows for the peer.
 */
class ChatConversationFragment : ConversationFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = arguments?.getSerializable(KEY_USER_INFO) as? BatchUserInfoData ?: return
        val id = mTargetId ?: return
        RongIM.getInstance().refreshUserInfoCache(UserInfo(id, info.name ?: id, Uri.parse(info.icon ?: "")))
    }

    companion object {
        private const val KEY_USER_INFO = "KEY_USER_INFO"

        fun newInstance(targetId: String?, userInfo: BatchUserInfoData?): ChatConversationFragment =
            ChatConversationFragment().apply {
                arguments = Bundle().apply {
                    putString(RouteUtils.TARGET_ID, targetId)
                    putSerializable(KEY_USER_INFO, userInfo)
                }
            }
    }
}
