package unnamed

import io.rong.imkit.config.BaseDataProcessor
import io.rong.imlib.model.Conversation

/**
 * 自定义会话列表的数据的处理/过滤器;
 */
class ConversationDataProcessor : BaseDataProcessor<Conversation>() {

    // 支持的会话类型
    override fun supportedTypes(): Array<Conversation.ConversationType> {
        // Only private conversations go through this filter.
        return arrayOf(Conversation.ConversationType.PRIVATE)
    }

    // 要显示的会话列表数据
    override fun filtered(conversations: MutableList<Conversation?>?): MutableList<Conversation?> {
        // Sorted newest first by sentTime. A null conversation sorts as time 0.
        conversations?.sortWith { first, second -> (second?.sentTime ?: 0L).compareTo(first?.sentTime ?: 0L) }
        // The conversation with targetId "system" is never listed.
        return conversations?.filter { it?.targetId != "system" } as MutableList<Conversation?>
    }
}
