// Stand-in for Rong Cloud's IM server (not reachable here) together with each client's local store:
// one object for the whole process, keyed by user id. A message sent by one user is stored in the
// sender's and the receiver's store; the receiver's client gets it at once when it is the one
// connected, else when it next connects (as offline messages). The app's backend stand-in sends its
// own messages (server pushes, system tips) through deliver / deliverServerPush.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.UnknownMessage;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImServer {
    private static final ImServer SERVER = new ImServer();

    /** Sender of the backend's control messages; the app hides this conversation. */
    public static final String SYSTEM_SENDER = "system";
    /** Object name of the backend's control messages. */
    public static final String SERVER_PUSH = "ServerPush";

    public static ImServer get() {
        return SERVER;
    }

    /** One user's store: what that user's client keeps in its database. */
    static final class Box {
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final List<Message> messages = new ArrayList<>();
        final Map<String, Conversation.ConversationNotificationStatus> notification = new HashMap<>();
        /** Received while the user was not connected; handed to the client when it connects. */
        final List<Message> undelivered = new ArrayList<>();
    }

    /** The process's client, which receives the messages of the user it is connected as. */
    interface Client {
        void onReceived(Message message, int left, boolean offline);
    }

    private final Map<String, Box> boxes = new HashMap<>();
    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private int nextMessageId = 1;
    private String online;
    private Client client;

    private ImServer() {
        types.put("RC:TxtMsg", TextMessage.class);
        types.put("RC:InfoNtf", InformationNotificationMessage.class);
    }

    // ------------------------------------------------------------------ the server side

    /** The user an IM token was issued for: the backend issues "ry-<uid>-<random>". */
    public static String userIdOf(String token) {
        String[] parts = token == null ? new String[0] : token.split("-");
        return parts.length == 3 && parts[0].equals("ry") && parts[1].matches("\\d+") ? parts[1] : null;
    }

    /** Sends a ServerPush control message (content: its JSON payload) to a user, as the backend does. */
    public void deliverServerPush(String userId, String content) {
        try {
            deliver(userId, ConversationType.PRIVATE, SYSTEM_SENDER, SERVER_PUSH, new JSONObject().put("content", content).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Sends a message of any registered type (its encoded JSON) from fromId to a user. */
    public void deliver(String toUserId, ConversationType type, String fromId, String objectName, String json) {
        receive(toUserId, type, fromId, objectName, json.getBytes(StandardCharsets.UTF_8), UUID.randomUUID().toString(), System.currentTimeMillis());
    }

    /** A fresh server: every user's store, the user infos and the connection dropped (tests start from it). */
    public synchronized void reset() {
        boxes.clear();
        users.clear();
        online = null;
        client = null;
    }

    // ------------------------------------------------------------------ for the clients

    synchronized void register(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type + " has no @MessageTag");
        types.put(tag.value(), type);
    }

    /** The client is now the given user's; returns what arrived for them meanwhile. */
    synchronized List<Message> connect(String userId, Client c) {
        online = userId;
        client = c;
        Box box = box(userId);
        List<Message> pending = new ArrayList<>(box.undelivered);
        box.undelivered.clear();
        // decoded as the client gets them: types it registered since they arrived now apply
        for (Message m : pending) {
            if (m.getContent() instanceof UnknownMessage) m.setContent(decode(m.getObjectName(), m.getContent().encode()));
        }
        return pending;
    }

    synchronized void disconnect() {
        online = null;
        client = null;
    }

    synchronized Box box(String userId) {
        return boxes.computeIfAbsent(userId, k -> new Box());
    }

    /** The name and avatar the IM shows for a user (the kit's user info cache, shared here). */
    public void putUserInfo(UserInfo info) {
        synchronized (this) {
            users.put(info.getUserId(), info);
        }
        changed();
    }

    public synchronized UserInfo getUserInfo(String userId) {
        return users.get(userId);
    }

    /** Called after every change to the connected user's conversations (the kit's list refreshes). */
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    public void changed() {
        for (Runnable r : changeListeners) r.run();
    }

    static int flagOf(Class<?> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISPERSISTED : tag.flag();
    }

    /** Stores m in owner's history (giving it an id) and makes it the conversation's latest. */
    synchronized void store(String owner, Message m) {
        int flag = flagOf(m.getContent().getClass());
        if ((flag & MessageTag.ISPERSISTED) == 0) return;
        Box box = box(owner);
        m.setMessageId(nextMessageId++);
        box.messages.add(m);
        Conversation c = conversation(box, m.getConversationType(), m.getTargetId(), true);
        c.setLatestMessage(m);
        if ((flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED && m.getMessageDirection() == Message.MessageDirection.RECEIVE
                && !m.getReceivedStatus().isRead()) {
            c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
        }
    }

    synchronized Conversation conversation(Box box, ConversationType type, String targetId, boolean create) {
        String key = type.getValue() + "/" + targetId;
        Conversation c = box.conversations.get(key);
        if (c == null && create) {
            c = new Conversation(type, targetId);
            Conversation.ConversationNotificationStatus status = box.notification.get(key);
            if (status != null) c.setNotificationStatus(status);
            box.conversations.put(key, c);
        }
        return c;
    }

    synchronized void setNotification(Box box, ConversationType type, String targetId, Conversation.ConversationNotificationStatus status) {
        box.notification.put(type.getValue() + "/" + targetId, status);
        Conversation c = conversation(box, type, targetId, false);
        if (c != null) c.setNotificationStatus(status);
    }

    synchronized Conversation.ConversationNotificationStatus notification(Box box, ConversationType type, String targetId) {
        Conversation.ConversationNotificationStatus s = box.notification.get(type.getValue() + "/" + targetId);
        return s == null ? Conversation.ConversationNotificationStatus.NOTIFY : s;
    }

    /** Sends the sender's stored message m on to its target, as the wire form the receiver decodes. */
    void forward(String from, Message m) {
        receive(m.getTargetId(), m.getConversationType(), from, m.getObjectName(), m.getContent().encode(), m.getUId(), m.getSentTime());
    }

    private void receive(String to, ConversationType type, String from, String objectName, byte[] body, String uId, long sentTime) {
        Message r = new Message();
        r.setConversationType(type);
        r.setTargetId(from);
        r.setSenderUserId(from);
        r.setMessageDirection(Message.MessageDirection.RECEIVE);
        r.setReceivedStatus(new Message.ReceivedStatus(0));
        r.setContent(decode(objectName, body));
        r.setObjectName(objectName);
        r.setUId(uId);
        r.setSentTime(sentTime);
        r.setReceivedTime(System.currentTimeMillis());
        Client now;
        synchronized (this) {
            Box box = box(to);
            for (Message m : box.messages) {
                if (uId.equals(m.getUId())) return; // already there (a resend)
            }
            store(to, r);
            now = to.equals(online) ? client : null;
            if (now == null) box.undelivered.add(r);
        }
        if (now != null) {
            now.onReceived(r, 0, false);
            changed();
        }
    }

    private synchronized MessageContent decode(String objectName, byte[] body) {
        Class<? extends MessageContent> type = types.get(objectName);
        if (type == null) return new UnknownMessage(body);
        try {
            return type.getConstructor(byte[].class).newInstance((Object) body);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("message type " + type + " needs a public (byte[]) constructor", e);
        }
    }
}
