/*
 * Exercises the settings and about-us screens against the backend. Log out and account deletion
 * each go through a confirm dialog, after which assertSignedOut checks that the user manager and
 * the HTTP config hold no session and that the login page was started. The cache test writes a
 * 2048-byte file into Glide's photo cache and watches both the file and the size label go. The
 * about-us test checks the version update against the server's current version, before and after
 * raising it.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.azhon.appupdate.manager.DownloadManager;
import com.bumptech.glide.Glide;
import com.dream.http.manager.RxHttpManager;
import com.dream.module_mine.ui.activity.AboutUsActivity;
import com.dream.module_mine.ui.activity.SettingActivity;
import com.dream.module_mine.ui.activity.VerifyCodeLoginActivity;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserManager;

/** Settings: log out and account deletion back to the login page, the image cache, about us. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    /**
     * Fails unless the latest dialog is showing, then returns its tvConfirm button from the shared
     * base UI layout.
     */
    private static TextView confirmOfLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(com.dream.base_ui.R.id.tvConfirm);
    }

    /** True when the login page was started since the last look. */
    private static boolean loginPageStarted() {
        Intent next;
        // Drains the started-activity queue: each intent looked at is consumed, so a later call
        // only sees activities started after this one.
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (VerifyCodeLoginActivity.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    private static void assertSignedOut() {
        assertFalse(UserManager.INSTANCE.isLoggedIn());
        assertNull(UserManager.INSTANCE.getToken());
        // The HTTP layer's config must lose the uid and token too, not just the user manager.
        assertNull(RxHttpManager.INSTANCE.getConfig().getUid());
        assertNull(RxHttpManager.INSTANCE.getConfig().getUserToken());
        assertTrue(loginPageStarted());
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToLogin() {
        UserInfoData me = TestApp.signIn(backend.server, "13900000040", 1, "我");
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();

        page.getBinding().tvLogout.performClick();
        confirmOfLatestDialog().performClick();
        TestApp.settle(1500);

        // Logging out drops the server token but keeps the user record, unlike account deletion
        // below.
        assertFalse(backend.server.store.tokens.containsKey(me.getUid()));
        assertNotNull(backend.server.store.user(me.getUid()));
        assertSignedOut();
        assertTrue(page.isFinishing());
    }

    @Test
    public void accountIsDeletedOnlyAfterTheCountdown() {
        UserInfoData me = TestApp.signIn(backend.server, "13900000041", 1, "我");
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();

        page.getBinding().consDeleteAccount.performClick();
        TextView agree = confirmOfLatestDialog();
        assertFalse(agree.isEnabled());
        // The agree button starts disabled, with a 10-second countdown in its text.
        assertEquals("我同意(10s)", agree.getText().toString());
        // After 5 s the button is still off; 7 s more makes 12 s, past the 10 s countdown, so it
        // turns on and shows the plain text.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(agree.isEnabled());
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertTrue(agree.isEnabled());
        assertEquals("我同意", agree.getText().toString());

        agree.performClick();
        TestApp.settle(1500);
        // Deletion removes the user record from the store itself.
        assertNull(backend.server.store.user(me.getUid()));
        assertSignedOut();
    }

    @Test
    public void clearingTheImageCacheEmptiesGlidesDiskCache() throws Exception {
        TestApp.signIn(backend.server, "13900000042", 1, "我");
        // Glide is one per process: let it be built again on this test's application (the one an
        // earlier test built keeps running for whatever still holds it)
        Field glide = Glide.class.getDeclaredField("glide");
        glide.setAccessible(true);
        glide.set(null, null);
        File cached = new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "picture.0");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // 2048 bytes shows as 2.000KB, so the label divides by 1024 and keeps three decimals; an
        // empty cache later shows 0.000B.
        assertEquals("2.000KB", page.getBinding().tvCacheSize.getText().toString());

        page.getBinding().consClearImgCache.performClick();
        TestApp.settle(1500);
        // Clearing deletes the cached file itself, not just the figure on the label.
        assertFalse(cached.exists());
        assertEquals("0.000B", page.getBinding().tvCacheSize.getText().toString());
        assertEquals("已清除图片缓存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsShowsTheVersionAndOffersANewerOne() {
        TestApp.signIn(backend.server, "13900000043", 1, "我");
        AboutUsActivity page = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The version shown is the app's own, prefixed with V.
        assertEquals("V1.0.0", page.getBinding().tvCurrentVersion.getText().toString());

        page.getBinding().consCurrentVersion.performClick();
        TestApp.settle(2500);
        // With the server's config untouched, the check reports that the app is up to date.
        assertEquals("已是最新版本！", ShadowToast.getTextOfLatestToast());

        backend.server.store.config.currVersion = "1.0.1";
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.getBinding().consCurrentVersion.performClick();
        TestApp.settle(2500);
        // With the server at 1.0.1, above the app's 1.0.0, the update manager's dialog shows and
        // names the new version in its title.
        assertTrue(DownloadManager.getInstance().getDialog().isShowing());
        assertEquals("发现新版本 1.0.1", Shadows.shadowOf(DownloadManager.getInstance().getDialog()).getTitle().toString());
    }
}
