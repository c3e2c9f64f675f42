/*
 * Drives the phone-binding flow end to end against a test backend. A signed-in user's phone is
 * erased on the server and in the app's cached profile. The bind screen is then reached by calling
 * ImagePreviewHelper.bindPhone from a running main activity. A verification code is requested and
 * read back from the server's record, and confirming must update both stores, run the callback
 * once and close the screen.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dream.module_mine.ui.activity.BindPhoneActivity;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.AccountManager;
import unnamed.ImagePreviewHelper;

/** Binding a phone for a user who has none: it binds at once, and the screen that asked hears of it. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    @Test
    public void aUserWithoutAPhoneBindsOne() {
        UserInfoData me = TestApp.signIn(backend.server, "13900000030", 1, "我");
        // The phone index entry and the user's phone field are both cleared so the server sees the
        // account as unbound; refreshUser then pulls that state into AccountManager, which reports
        // it as an empty string rather than null.
        backend.server.store.uidByPhone.remove("13900000030");
        backend.server.store.user(me.getUid()).phone = null;
        TestApp.refreshUser();
        assertEquals("", AccountManager.getInstance().getUserInfo().getPhone());

        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.settle(1000);
        AtomicInteger bound = new AtomicInteger();
        // The callback counts its runs, and returning Unit.INSTANCE satisfies the Kotlin function
        // type it is passed as.
        ImagePreviewHelper.INSTANCE.bindPhone(() -> {
            bound.incrementAndGet();
            return Unit.INSTANCE;
        });
        Intent next = Shadows.shadowOf(host.getApplication()).getNextStartedActivity();
        // Intents started earlier are skipped until one targets BindPhoneActivity; if none does,
        // next ends null and building the page below fails.
        while (next != null && !BindPhoneActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = Shadows.shadowOf(host.getApplication()).getNextStartedActivity();
        }
        BindPhoneActivity page = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
        page.getBinding().etPhone.setText("13900000031");
        page.getBinding().tvGetVerifyCode.performClick();
        TestApp.settle(1500);
        // The code is taken from what the server recorded for the new number, which exists only
        // after the settle above lets the send request finish.
        page.getBinding().etCode.setText(backend.server.lastCode("13900000031"));
        page.getBinding().tvConfirm.performClick();
        TestApp.settle(2000);

        assertEquals("13900000031", backend.server.store.user(me.getUid()).phone);
        assertEquals("13900000031", AccountManager.getInstance().getUserInfo().getPhone());
        assertEquals(1, bound.get());
        assertTrue(page.isFinishing());
    }
}
