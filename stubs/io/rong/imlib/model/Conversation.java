// Stand-in for Rong IMLib's Conversation (SDK not served): one row of a user's conversation list.
package io.rong.imlib.model;

public class Conversation {

    /**
     * This stub's ConversationType stops at SYSTEM (6), while the real SDK's enum goes on with
     * later types such as PUBLIC_SERVICE and PUSH_SERVICE.
     */
    public enum ConversationType {
        NONE(0, "none"), PRIVATE(1, "private"), DISCUSSION(2, "discussion"), GROUP(3, "group"),
        CHATROOM(4, "chatroom"), CUSTOMER_SERVICE(5, "customer_service"), SYSTEM(6, "system");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB(0), NOTIFY(1);

        private final int value;

        ConversationNotificationStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private int unreadMessageCount;
    private MessageContent latestMessage;
    private int latestMessageId;
    private String objectName;
    private String senderUserId;
    private long sentTime;
    private long receivedTime;
    private ConversationNotificationStatus notificationStatus = ConversationNotificationStatus.NOTIFY;

    public Conversation() {
    }

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public int getLatestMessageId() {
        return latestMessageId;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public ConversationNotificationStatus getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(ConversationNotificationStatus notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    /** Makes m the latest message of this conversation (null: the conversation has none left). */
    public void setLatestMessage(Message m) {
        // Unlike the real SDK, whose setLatestMessage takes a MessageContent, this stub takes the
        // whole Message and also copies its id, object name, sender and times, zeroing them all
        // for null.
        latestMessage = m == null ? null : m.getContent();
        latestMessageId = m == null ? 0 : m.getMessageId();
        objectName = m == null ? null : m.getObjectName();
        senderUserId = m == null ? null : m.getSenderUserId();
        sentTime = m == null ? 0 : m.getSentTime();
        receivedTime = m == null ? 0 : m.getReceivedTime();
    }
}
