// Stand-in for Rong IMKit's MessageInterceptor (SDK not served): returning true stops the message
// (see IMCenter for where each hook is called).
package io.rong.imkit;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public interface MessageInterceptor {
    /** A received message, already stored: true keeps it from the kit's listeners. */
    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);

    /** Before sending: true drops the message unsent. */
    boolean interceptOnSendMessage(Message message);

    /** After sending: true keeps the kit's views from being told (the callback still is). */
    boolean interceptOnSentMessage(Message message);

    /** Before a local outgoing insert: true drops it. */
    boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                             MessageContent content, long sentTime);

    /** Before a local incoming insert: true drops it. */
    boolean interceptOnInsertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                             Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime);
}
