/*
 * Starts the app the way the launcher would and follows the privacy dialog to the screen that
 * comes next. launch resolves the manifest's launcher activity, checks that it is SplashActivity
 * and that the application is PanyueApplication, and builds the splash from that launcher intent.
 * nextStarted reads the next activity the application started. Agreeing stores the answer and
 * starts the verification SDK; it leads to the one-click page when the phone number property is
 * set and to code login when it is not. Rejecting closes the splash, and a fourth test waits for a
 * configuration image to be downloaded into its file.
 */
package com.dream.panyue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import org.robolectric.RuntimeEnvironment;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.LoginAuthActivity;
import com.dream.module_mine.ui.activity.VerifyCodeLoginActivity;
import com.dream.panyue.splash.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import server.BackendServer;
import unnamed.ConfigManager;
import java.io.File;
import unnamed.FriendCache;

/** Start: the launcher from the manifest, the privacy agreement on the first run, then the login. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // Each test gets its own backend, which tearDown stops.
        server = TestApp.startBackend();
    }

    @After
    public void tearDown() {
        // Clears the phone number property one test sets, so the other tests see a device with no
        // number.
        System.clearProperty(JVerificationInterface.PHONE_NUMBER_PROPERTY);
        server.stop();
    }

    private SplashActivity launch() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Built like the launcher's own intent, limited to this package so only the app's own
        // activities resolve.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(SplashActivity.class.getName(), info.activityInfo.name);
        // The manifest's application class is the one running, so its onCreate has run before the
        // splash is built.
        assertTrue(app instanceof PanyueApplication);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private static Intent nextStarted() {
        // Returns and removes the next recorded started intent, or null when none is left.
        return Shadows.shadowOf((android.app.Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreeingIsKeptAndLeadsToTheCodeLoginWhenOneClickIsNotPossible() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.tv_content));
        // No answer is stored before the user taps.
        assertFalse(FriendCache.isUserAgreeRule());

        dialog.findViewById(R.id.tv_confirm).performClick();
        // Gives the SDK start and the pre-login time to finish before the next screen is read.
        TestApp.settle(1800);

        assertTrue(FriendCache.isUserAgreeRule());
        // Agreeing also clears the first-open flag.
        assertFalse(FriendCache.isUserFirstOpenApp());
        assertTrue(JVerificationInterface.isInitSuccess());
        // no phone number on this device: pre-login fails and the code login is the fallback
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(VerifyCodeLoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes as it hands over, so it isn't left behind the login screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreeingLeadsToTheOneClickPageForThisDevicesNumber() {
        // With this property set, the verification SDK reports a number for the device, so
        // pre-login succeeds.
        System.setProperty(JVerificationInterface.PHONE_NUMBER_PROPERTY, "13900001111");
        launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestApp.settle(1800);

        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(LoginAuthActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rejectingClosesTheSplashAndKeepsNoAnswer() {
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        TestApp.settle(300);

        assertTrue(splash.isFinishing());
        // Rejecting stores nothing, so the agreement flag is still false.
        assertFalse(FriendCache.isUserAgreeRule());
    }

    @Test
    public void theSystemConfigBringsTheConfigurationImages() {
        launch();
        // the first start (a signed-in start skips the splash and its config request): agreeing
        // leads to the system config, which fetches the images (DownloadWorker) into ConfigManager's files
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        File file = ConfigManager.INSTANCE.getFile("VIP_BG");
        // the worker creates the file before it copies the body into it: wait for its bytes
        for (int i = 0; i < 40 && file.length() == 0; i++) TestApp.settle(100);
        // The loop waits at most 40 settle(100) rounds and stops early at the first non-empty
        // length; both checks fail if the download never finished.
        assertTrue(file.exists());
        assertTrue(file.length() > 0);
    }
}
