/*
 * Turns on auto approval in the server config and signs in a user. open then sets up the WeChat
 * account screen with a QR code extra, types an account and saves. With a QR code URL, both the
 * account and the URL land on the user; with null, the user's weChat stays as it was.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dream.module_mine.ui.activity.SetWechatAccountActivity;
import com.dream.panyue.TestApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** The WeChat account screen sends the account with its QR code for review, and holds it back without a QR code. */
@RunWith(RobolectricTestRunner.class)
public class SetWechatAccountTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();
    private long me;

    @Before
    public void start() {
        // Auto approval is set before sign-in; the first test reads weChat and weChatUrl straight
        // off the user.
        backend.server.store.config.autoApprove = true;
        me = TestApp.signIn(backend.server, "13900000051", 2, "Alice").getUid();
    }

    private SetWechatAccountActivity open(String qrCode) {
        // The QR code reaches the screen only through this extra; passing null means the screen
        // has none.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetWechatAccountActivity.class)
                .putExtra("KEY_WECHAT_QR_CODE", qrCode);
        SetWechatAccountActivity activity = Robolectric.buildActivity(SetWechatAccountActivity.class, intent).setup().get();
        activity.getBinding().etWechatAccount.setText("alice_wx");
        activity.onRightClick();
        // Settling after the save gives any request time to reach the store before the caller
        // checks it.
        TestApp.settle(1500);
        return activity;
    }

    @Test
    public void accountAndQrCodeAreSaved() {
        open("http://127.0.0.1/files/qr.png");
        Store.User u = backend.server.store.users.get(me);
        assertEquals("alice_wx", u.weChat);
        assertEquals("http://127.0.0.1/files/qr.png", u.weChatUrl);
    }

    @Test
    public void withoutQrCodeNothingIsSent() {
        // The test compares against the value from before the save, whatever it was, rather than a
        // fixed one.
        String before = backend.server.store.users.get(me).weChat;
        open(null);
        assertEquals(before, backend.server.store.users.get(me).weChat);
    }
}
