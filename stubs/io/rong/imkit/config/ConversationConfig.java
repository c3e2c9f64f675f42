// Stand-in for Rong IMKit's ConversationConfig (SDK not served): the message providers and the
// app's input panel hook.
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imlib.model.MessageContent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationConfig {
    private final List<IMessageProvider<?>> messageProviders = new CopyOnWriteArrayList<>();
    private ConversationBottomInputPanelOperateListener inputPanelOperateListener;

    public void addMessageProvider(IMessageProvider<?> provider) {
        messageProviders.add(0, provider);
    }

    /** The provider that shows this content, or null. */
    public IMessageProvider<?> getMessageProvider(MessageContent content) {
        for (IMessageProvider<?> p : messageProviders) if (p.isSummaryType(content)) return p;
        return null;
    }

    /** The registered providers, the last added first. */
    public List<IMessageProvider<?>> getMessageProviders() {
        return messageProviders;
    }

    public void setConversationBottomInputPanelOperateListener(ConversationBottomInputPanelOperateListener listener) {
        inputPanelOperateListener = listener;
    }

    public ConversationBottomInputPanelOperateListener getConversationBottomInputPanelOperateListener() {
        return inputPanelOperateListener;
    }
}
