// Stand-in for Rong IMKit's BaseDataProcessor (SDK not served): every type, nothing filtered.
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;
import java.util.List;

public abstract class BaseDataProcessor<T> implements DataProcessor<T> {
    @Override
    public Conversation.ConversationType[] supportedTypes() {
        return null;
    }

    @Override
    public List<T> filtered(List<T> data) {
        return data;
    }
}
