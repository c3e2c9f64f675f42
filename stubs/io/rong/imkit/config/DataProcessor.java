// Stand-in for Rong IMKit's DataProcessor (SDK not served): which conversations the list shows.
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;
import java.util.List;

public interface DataProcessor<T> {
    /** The conversation types the list asks for; null for all. */
    Conversation.ConversationType[] supportedTypes();

    List<T> filtered(List<T> data);
}
