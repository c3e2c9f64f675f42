// Stand-in for Rong IMKit's BaseUiConversation (SDK not served): a conversation as the list shows it.
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public Conversation mCore;
    /** The summary of the latest message. */
    public CharSequence mConversationContent;
    protected Context mContext;

    public BaseUiConversation(Context context, Conversation conversation) {
        mContext = context;
        mCore = conversation;
    }
}
