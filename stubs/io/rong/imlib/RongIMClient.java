// Stand-in for Rong IMLib's RongIMClient (SDK not served): the process's IM client. It is connected
// as one user at a time (connect(token) switches) and works on that user's store in ImServer.
// Callbacks run at once on the calling thread.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();

    private final ImServer server = ImServer.get();
    private volatile String currentUserId;

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"), RC_NET_CHANNEL_INVALID(30001, "not connected"), PARAMETER_ERROR(33003, "parameter error");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum ConnectionErrorCode { UNKNOWN, RC_CONN_TOKEN_INCORRECT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** Returns true when the message was handled. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Connects as the user the token was issued for; messages that came meanwhile arrive as offline ones. */
    public static void connect(String token, ConnectCallback callback) {
        String userId = ImServer.userIdOf(token);
        if (userId == null) {
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        INSTANCE.currentUserId = userId;
        List<Message> offline = INSTANCE.server.connect(userId, INSTANCE::dispatch);
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(userId);
        }
        for (int i = 0; i < offline.size(); i++) INSTANCE.dispatch(offline.get(i), offline.size() - 1 - i, true);
        INSTANCE.server.changed();
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        ImServer.get().register(type);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    private void dispatch(Message message, int left, boolean offline) {
        // Listeners get hasPackage as false every time in this stub, and their boolean result is
        // ignored. In the SDK, hasPackage is true while more packages of offline messages are
        // still to come from the server.
        for (OnReceiveMessageWrapperListener l : receiveListeners) l.onReceived(message, left, false, offline);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * Here disconnect only drops the connection to ImServer. The SDK's disconnect keeps remote
     * push notifications coming.
     */
    public void disconnect() {
        currentUserId = null;
        server.disconnect();
    }

    /**
     * logout does nothing beyond disconnect in this stub. In the SDK, logout also stops the remote
     * push notifications that disconnect keeps.
     */
    public void logout() {
        disconnect();
    }

    /** The connected user's store, or null (the callback told) when no user is connected. */
    private ImServer.Box box(ResultCallback<?> callback) {
        String me = currentUserId;
        if (me == null && callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
        return me == null ? null : server.box(me);
    }

    /** Newest first; with no types given, every type. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, ConversationType... types) {
        ImServer.Box box = box(callback);
        if (box == null) return;
        List<ConversationType> wanted = types == null ? null : Arrays.asList(types);
        List<Conversation> list = new ArrayList<>();
        synchronized (server) {
            for (Conversation c : box.conversations.values()) {
                if (wanted == null || wanted.isEmpty() || wanted.contains(c.getConversationType())) {
                    io.rong.imlib.model.UserInfo info = server.getUserInfo(c.getTargetId());
                    if (info != null) c.setConversationTitle(info.getName());
                    list.add(c);
                }
            }
        }
        list.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        callback.onSuccess(list);
    }

    public void getConversation(ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        ImServer.Box box = box(callback);
        if (box != null) callback.onSuccess(server.conversation(box, type, targetId, false));
    }

    /** Takes the conversation off the list; its messages stay. */
    public void removeConversation(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        ImServer.Box box = box(callback);
        if (box == null) return;
        boolean removed;
        synchronized (server) {
            removed = box.conversations.remove(type.getValue() + "/" + targetId) != null;
        }
        server.changed();
        if (callback != null) callback.onSuccess(removed);
    }

    public void getConversationNotificationStatus(ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        ImServer.Box box = box(callback);
        if (box != null) callback.onSuccess(server.notification(box, type, targetId));
    }

    public void setConversationNotificationStatus(ConversationType type, String targetId, Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        ImServer.Box box = box(callback);
        if (box == null) return;
        server.setNotification(box, type, targetId, status);
        server.changed();
        if (callback != null) callback.onSuccess(status);
    }

    /** Up to count messages older than oldestMessageId (-1: the newest), newest first. */
    public void getHistoryMessages(ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        ImServer.Box box = box(callback);
        if (box == null) return;
        List<Message> list = new ArrayList<>();
        synchronized (server) {
            for (int i = box.messages.size() - 1; i >= 0 && list.size() < count; i--) {
                Message m = box.messages.get(i);
                if (m.getConversationType() == type && m.getTargetId().equals(targetId)
                        && (oldestMessageId <= 0 || m.getMessageId() < oldestMessageId)) {
                    list.add(m);
                }
            }
        }
        callback.onSuccess(list);
    }

    public void getMessageByUid(String uid, ResultCallback<Message> callback) {
        ImServer.Box box = box(callback);
        if (box == null) return;
        Message found = null;
        synchronized (server) {
            for (Message m : box.messages) if (m.getUId() != null && m.getUId().equals(uid)) found = m;
        }
        callback.onSuccess(found);
    }

    /** Deletes the messages from the user's history; the conversation's latest becomes the newest left. */
    public void deleteRemoteMessages(ConversationType type, String targetId, Message[] messages, OperationCallback callback) {
        ImServer.Box box = box(null);
        if (box == null || messages == null) {
            if (callback != null) callback.onError(box == null ? ErrorCode.RC_NET_CHANNEL_INVALID : ErrorCode.PARAMETER_ERROR);
            return;
        }
        synchronized (server) {
            List<Integer> ids = new ArrayList<>();
            for (Message m : messages) if (m != null) ids.add(m.getMessageId());
            Message latest = null;
            for (Iterator<Message> it = box.messages.iterator(); it.hasNext(); ) {
                Message m = it.next();
                if (m.getConversationType() != type || !m.getTargetId().equals(targetId)) continue;
                if (ids.contains(m.getMessageId())) it.remove();
                else latest = m;
            }
            Conversation c = server.conversation(box, type, targetId, false);
            if (c != null) c.setLatestMessage(latest);
        }
        server.changed();
        if (callback != null) callback.onSuccess();
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        ImServer.Box box = box(callback);
        if (box == null) return;
        int total = 0;
        synchronized (server) {
            for (Conversation c : box.conversations.values()) total += c.getUnreadMessageCount();
        }
        callback.onSuccess(total);
    }

    /** The unread messages over the conversations of these types (none given: every type). */
    public void getUnreadCount(ResultCallback<Integer> callback, ConversationType... types) {
        ImServer.Box box = box(callback);
        if (box == null) return;
        List<ConversationType> wanted = types == null ? null : Arrays.asList(types);
        int total = 0;
        synchronized (server) {
            for (Conversation c : box.conversations.values()) {
                if (wanted == null || wanted.isEmpty() || wanted.contains(c.getConversationType())) total += c.getUnreadMessageCount();
            }
        }
        callback.onSuccess(total);
    }

    public void getUnreadCount(ConversationType type, String targetId, ResultCallback<Integer> callback) {
        ImServer.Box box = box(callback);
        if (box == null) return;
        Conversation c = server.conversation(box, type, targetId, false);
        callback.onSuccess(c == null ? 0 : c.getUnreadMessageCount());
    }

    public void clearMessagesUnreadStatus(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        ImServer.Box box = box(callback);
        if (box == null) return;
        synchronized (server) {
            Conversation c = server.conversation(box, type, targetId, false);
            if (c != null) c.setUnreadMessageCount(0);
            for (Message m : box.messages) {
                if (m.getConversationType() == type && m.getTargetId().equals(targetId)) m.getReceivedStatus().setRead();
            }
        }
        server.changed();
        if (callback != null) callback.onSuccess(true);
    }

    /**
     * Stores the message in the sender's history and sends it to its target. A message that is
     * already stored (messageId set) is sent again; its receiver keeps one copy.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        String me = currentUserId;
        if (me == null) {
            if (callback != null) callback.onError(message, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        message.setSenderUserId(me);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        if (message.getMessageId() <= 0) {
            // In this stub the UId is a random UUID, set before onAttached. In the SDK, the server
            // assigns the UId once the send succeeds.
            message.setUId(UUID.randomUUID().toString());
            server.store(me, message);
        }
        if (callback != null) callback.onAttached(message);
        server.forward(me, message);
        message.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) callback.onSuccess(message);
    }

    public void insertIncomingMessage(ConversationType type, String targetId, String senderId, Message.ReceivedStatus receivedStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(senderId);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        m.setReceivedStatus(receivedStatus == null ? new Message.ReceivedStatus(0) : receivedStatus);
        m.setSentTime(sentTime);
        m.setReceivedTime(System.currentTimeMillis());
        insert(m, callback);
    }

    public void insertOutgoingMessage(ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(currentUserId);
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(sentStatus);
        m.setSentTime(sentTime);
        insert(m, callback);
    }

    private void insert(Message m, ResultCallback<Message> callback) {
        String me = currentUserId;
        if (me == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        server.store(me, m);
        server.changed();
        if (callback != null) callback.onSuccess(m);
    }
}
