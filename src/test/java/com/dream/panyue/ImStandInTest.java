package com.dream.panyue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dream.module_msg.msg.CustomMessage;
import io.rong.imkit.IMCenter;
import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ConversationDataProcessor;
import unnamed.RongImManager;

/** The IM as the app starts and uses it: RongImManager, the app's message types and list filter. */
@RunWith(RobolectricTestRunner.class)
public class ImStandInTest {

    private static <T> T result(java.util.function.Consumer<RongIMClient.ResultCallback<T>> call) {
        List<T> out = new ArrayList<>();
        call.accept(new RongIMClient.ResultCallback<T>() {
            @Override
            public void onSuccess(T t) {
                out.add(t);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                throw new AssertionError(e);
            }
        });
        return out.get(0);
    }

    /** B's chat list as the message tab shows it: private conversations through the app's processor. */
    private static List<Conversation> chatList() {
        List<Conversation> all = result(cb -> RongIMClient.getInstance().getConversationList(cb, Conversation.ConversationType.PRIVATE));
        return new ConversationDataProcessor().filtered(new ArrayList<>(all));
    }

    private static int totalUnread() {
        Integer total = result(cb -> RongIMClient.getInstance().getTotalUnreadCount(cb));
        return total;
    }

    @Test
    public void textReachesTheOtherUserAndServerPushArrivesAsTheAppsType() throws Exception {
        ((PanyueApplication) RuntimeEnvironment.getApplication()).initSdk();
        String a = "9101", b = "9102";

        RongImManager.instance.connect("ry-" + a + "-5eed");
        RongImManager.instance.report(a, "Alice", "");
        // the chat input's send (its screen is not in the build yet)
        IMCenter.getInstance().sendMessage(Message.obtain(b, Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi B")), null, null, null);

        RongImManager.instance.connect("ry-" + b + "-5eed");
        ImServer.get().deliverServerPush(b, "{\"Tk\":\"x\",\"operation\":\"Gold\",\"gold\":\"5\"}");

        List<Conversation> list = chatList();
        assertEquals(1, list.size());
        Conversation c = list.get(0);
        assertEquals(a, c.getTargetId());
        assertEquals("Alice", c.getConversationTitle());
        assertEquals(1, c.getUnreadMessageCount());
        assertEquals("hi B", ((TextMessage) c.getLatestMessage()).getContent());

        List<Message> pushes = result(cb -> RongIMClient.getInstance().getHistoryMessages(
                Conversation.ConversationType.PRIVATE, ImServer.SYSTEM_SENDER, -1, 10, cb));
        assertEquals(1, pushes.size());
        assertEquals("ServerPush", pushes.get(0).getObjectName());
        assertTrue(pushes.get(0).getContent() instanceof CustomMessage);
        assertEquals("5", new org.json.JSONObject(((CustomMessage) pushes.get(0).getContent()).getContent()).optString("gold"));
        assertEquals(1, totalUnread());

        RongImManager.instance.openConversation(a, null);
        assertEquals(0, totalUnread());
    }
}
