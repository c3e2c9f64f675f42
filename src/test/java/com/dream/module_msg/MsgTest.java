/*
 * Runs the messaging screens from the app's start. start resets the IM server, starts the backend,
 * agrees to the privacy terms, signs in b and then a, saves the system config fetched from the
 * server and connects IM with a's token. The helpers open a chat through the IM's conversation
 * route, collect the views of a type in a tree, type and send a text, and read a private
 * conversation's history through RongIMClient. The tests cover sending and the receiver's unread
 * badges, the paid unlock when no free chat is left, a muted reminder kept across visits, push
 * settings stored on the server, review pushes turned into events, and MsgService's messages and
 * unread counts. Tests that look from the receiver's side reconnect IM with b's token.
 */
package com.dream.module_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.dream.module_mine_export.data.SystemConfigData;
import com.dream.module_mine_export.event.NameApproveEvent;
import com.dream.module_msg.ui.activity.ChatDetailActivity;
import com.dream.module_msg.ui.activity.MsgPushSettingActivity;
import com.dream.module_msg_export.service.MsgService;
import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;

import io.reactivex.disposables.Disposable;
import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import rxhttp.wrapper.param.RxHttp;
import server.BackendServer;
import server.Store;
import unnamed.AppStateManager;
import unnamed.EventBus;
import unnamed.ImagePreviewHelper;
import unnamed.RongImManager;
import unnamed.SessionStore;

/** Messages from the app's start: chat detail, the message tab, push settings, server pushes. */
@RunWith(RobolectricTestRunner.class)
public class MsgTest {
    private BackendServer server;
    private long a;
    private long b;

    @Before
    public void start() {
        // Reset first, so messages from an earlier test can't show up in the history and counts
        // below.
        ImServer.get().reset();
        // This class starts its backend in start and stops it in stop rather than through a rule.
        server = TestApp.startBackend();
        TestApp.agreeAndStartSdk();
        // b signs in first and a last; the tests act as a.
        b = TestApp.signIn(server, "13900000002", 2, "Bella").getUid();
        a = TestApp.signIn(server, "13900000001", 1, "Adam").getUid();
        // The config is fetched over the API and saved into the session store, so screens that
        // read the session config see the server's values.
        SessionStore.INSTANCE.saveSystemConfig(TestApp.call(RxHttp.postEncryptForm("GetSystemConfig"), SystemConfigData.class));
        // IM runs as a, so history lookups return a's side of each conversation.
        RongImManager.instance.connect(server.store.users.get(a).ryToken);
    }

    @After
    public void stop() {
        server.stop();
    }

    // ------------------------------------------------------------------ helpers

    /** The chat with [uid], opened as a tap in the chat list opens it (the IM's conversation screen). */
    private ChatDetailActivity openChat(long uid) {
        // Opens the conversation through the IM manager, then checks that the intent it started
        // targets ChatDetailActivity before building that activity from it.
        RongImManager.instance.openConversation(String.valueOf(uid), null);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatDetailActivity.class.getName(), intent.getComponent().getClassName());
        ChatDetailActivity chat = Robolectric.buildActivity(ChatDetailActivity.class, intent).setup().get();
        TestApp.settle(1500);
        return chat;
    }

    /**
     * Depth-first collection of every view in the tree that is an instance of type, root first and
     * children in index order; the list is empty when nothing matches.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /**
     * Texts of all TextViews in the tree, in the same order; Button and EditText extend TextView,
     * so their texts are included too.
     */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : views(root, TextView.class)) out.add(t.getText().toString());
        return out;
    }

    /** Types [text] in the chat's input and taps send. */
    private static void send(Activity chat, String text) {
        // The search is limited to the fragment container that holds the input panel, and the
        // first EditText found there is taken as the input.
        View panel = chat.findViewById(R.id.flFragmentContainer);
        views(panel, EditText.class).get(0).setText(text);
        // Every button in the panel with the send label is clicked, not only the first.
        for (Button button : views(panel, Button.class)) {
            if (button.getText().toString().equals("发送")) button.performClick();
        }
        TestApp.settle(1500);
    }

    /**
     * Reads up to 50 messages of the private conversation with targetId. The callback fills out
     * before the list is returned, which the size checks rely on, and an error fails the test.
     */
    private static List<Message> history(String targetId) {
        List<Message> out = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 50, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                out.addAll(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                throw new AssertionError(e);
            }
        });
        return out;
    }

    // ------------------------------------------------------------------ tests

    @Test
    public void textFromChatDetailReachesTheOtherUsersListWithUnreadOnTheMainTab() {
        // Unlocking b for a on the server lets the text through without the unlock dialog that the
        // next test triggers.
        server.store.users.get(a).privateUnlocked.add(b);
        ChatDetailActivity chat = openChat(b);
        assertEquals("Bella", ((TextView) chat.findViewById(R.id.tvName)).getText().toString());
        send(chat, "你好 Bella");
        // One message in a's history with b shows that the text was sent rather than held back.
        assertEquals(1, history(String.valueOf(b)).size());

        // Signs in as b again and connects IM with b's token, so the main screen is shown from b's
        // side.
        TestApp.signIn(server, "13900000002", 2, "Bella");
        RongImManager.instance.connect(server.store.users.get(b).ryToken);
        // Index 2 opens the tab whose conversation list is read from the fragment container below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(ImagePreviewHelper.PARAMS_SHELL_HOME_INDEX, 2)).setup().get();
        TestApp.settle(1500);

        TextView badge = main.findViewById(com.dream.panyue.R.id.tvMsgUnreadCount);
        assertEquals(View.VISIBLE, main.findViewById(com.dream.panyue.R.id.rlMsgUnread).getVisibility());
        assertEquals("1", badge.getText().toString());
        List<String> shown = texts(main.findViewById(com.dream.panyue.R.id.flFragmentContainer));
        // The row may show the sender's name or uid, so either form followed by the unread count 1
        // passes.
        assertTrue(shown.toString(), shown.contains("Adam (1)") || shown.contains(a + " (1)"));
        assertTrue(shown.toString(), shown.contains("你好 Bella"));
        // Only the chat unread dot shows; the system notice dot stays hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewChatUnreadBg).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.viewSystemUnreadBg).getVisibility());
    }

    @Test
    public void noFreeChatLeftOpensTheUnlockDialogAndUnlockingSpendsGold() {
        Store.User me = server.store.users.get(a);
        // a holds 100 gold and no unlock for b, so sending needs the paid unlock.
        me.gold = 100;
        ChatDetailActivity chat = openChat(b);
        send(chat, "在吗");

        // the text is held back and the unlock offer shows instead
        assertTrue(history(String.valueOf(b)).isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView pay = dialog.findViewById(com.dream.business_base.R.id.tvButton2);
        // The button label includes the configured privateGold, so its text follows the server
        // config.
        assertEquals("直接联系（" + server.store.config.privateGold + "金币）", pay.getText().toString());
        pay.performClick();
        TestApp.settle(1500);

        // Gold drops by exactly that price, and b joins a's unlocked set, after which the same
        // text is sent.
        assertEquals(100 - server.store.config.privateGold, me.gold);
        assertTrue(me.privateUnlocked.contains(b));
        send(chat, "在吗");
        assertEquals(1, history(String.valueOf(b)).size());
    }

    @Test
    public void reminderTurnedOffIsKeptForTheNextVisit() {
        ChatDetailActivity chat = openChat(b);
        // notificationHint starts as the offer to switch reminders off, so reminders start on.
        assertEquals("关闭消息提醒", chat.notificationHint);
        chat.findViewById(R.id.ivMoreOperate).performClick();
        TextView toggle = ShadowDialog.getLatestDialog().findViewById(com.dream.base_ui.R.id.tvButton1);
        assertEquals("关闭消息提醒", toggle.getText().toString());
        // Tapping the toggle switches reminders off; reopening the chat shows the opposite hint,
        // so the choice outlives the screen.
        toggle.performClick();
        TestApp.settle(300);

        ChatDetailActivity again = openChat(b);
        assertEquals("打开消息提醒", again.notificationHint);
    }

    @Test
    public void pushSettingsRoundTripThroughTheServer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(ImagePreviewHelper.PARAMS_SHELL_HOME_INDEX, 2)).setup().get();
        TestApp.settle(500);
        main.findViewById(R.id.ivPushSetting).performClick();
        TestApp.settle(300); // routes pass ARouter's interceptors on a worker thread first
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MsgPushSettingActivity.class.getName(), intent.getComponent().getClassName());
        MsgPushSettingActivity settings = Robolectric.buildActivity(MsgPushSettingActivity.class, intent).setup().get();
        TestApp.settle(1000);
        // The praise switch starts on.
        assertTrue(((Switch) settings.findViewById(R.id.sPraise)).isChecked());

        // Tapping the row, not the switch, flips the setting; the server then stores like 0 while
        // we_chat stays 1.
        settings.findViewById(R.id.flPraise).performClick();
        TestApp.settle(1000);
        assertEquals(Integer.valueOf(0), server.store.users.get(a).push.get("like"));
        assertEquals(Integer.valueOf(1), server.store.users.get(a).push.get("we_chat"));

        // A second page built from the same intent loads the settings again: praise is now off and
        // WeChat unlock is still on.
        MsgPushSettingActivity reopened = Robolectric.buildActivity(MsgPushSettingActivity.class, intent).setup().get();
        TestApp.settle(1000);
        assertFalse(((Switch) reopened.findViewById(R.id.sPraise)).isChecked());
        assertTrue(((Switch) reopened.findViewById(R.id.sWechatUnlock)).isChecked());
    }

    @Test
    public void reviewResultPushedByTheServerPostsItsEventAndForeignPushesAreDropped() {
        List<Integer> results = new ArrayList<>();
        // Collects each NameApproveEvent's result; the subscription is disposed in finally, so it
        // ends with the test.
        Disposable d = EventBus.toObservable(NameApproveEvent.class).subscribe(e -> results.add(e.getResult()));
        try {
            // a push signed for another session is dropped
            ImServer.get().deliverServerPush(String.valueOf(a), "{\"Tk\":\"00\",\"operation\":\"VerifyPush\",\"key\":\"Name\",\"value\":2}");
            TestApp.settle(200);
            assertTrue(results.isEmpty());

            // A name change is sent first, so there is a pending review for the server to approve.
            TestApp.call(RxHttp.postEncryptForm("UpdateName").add("name", "Adam Two"), Object.class);
            // Approving it on the server delivers exactly one event, whose result is 1.
            server.store.review(a, "Name", true, "");
            TestApp.settle(300);
            assertEquals(List.of(1), results);
        } finally {
            d.dispose();
        }
    }

    @Test
    public void msgServiceSendsTextAndTipAndCountsTheOtherSidesUnread() {
        MsgService service = AppStateManager.getMsgService();
        // Both calls write into the conversation with b: history then holds the text first and the
        // tip second, in the order the checks read them.
        service.updateBadge("她已通过“真人认证”，验证是本人", String.valueOf(b));
        service.saveDraft("你好", String.valueOf(b));
        List<Message> mine = history(String.valueOf(b));
        assertEquals(2, mine.size());
        assertEquals("你好", ((TextMessage) mine.get(0).getContent()).getContent());
        assertEquals("她已通过“真人认证”，验证是本人", ((InformationNotificationMessage) mine.get(1).getContent()).getMessage());

        // Connects IM as b to count b's unread messages; no new sign-in happens here.
        RongImManager.instance.connect(server.store.users.get(b).ryToken);
        List<Integer> counts = new ArrayList<>();
        // Each callback appends its count, so the list holds the total unread count first and the
        // second count next.
        service.getTotalUnreadCount(n -> { counts.add(n); return Unit.INSTANCE; });
        service.getUnreadCount(n -> { counts.add(n); return Unit.INSTANCE; });
        // only the text reached B: the tip stays on A's side; no system notice is unread
        assertEquals(List.of(1, 0), counts);
        // b's history with a holds a single message, the text.
        assertEquals(1, history(String.valueOf(a)).size());
    }
}
