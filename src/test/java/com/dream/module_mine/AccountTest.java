/*
 * Covers the account flows from the login pages to a logged-in state against the test backend.
 * These are SMS code login, register completion with uploads and an invite code, one-click login,
 * log-out and the MineService answers. setUp subscribes to LoginEvent on the app's event bus, so
 * each test can count the events posted. tearDown disposes that subscription and logs the IM
 * client out. It also clears the one-click phone property and the install data, so none of them
 * carries into the next test. Helpers open pages, read the next started intent and search view
 * trees for text.
 */
package com.dream.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.LoginAuthActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.http.manager.RxHttpManager;
import com.dream.module_mine.ui.activity.CompleteRegisterInfoActivity;
import com.dream.module_mine.ui.activity.VerifyCodeLoginActivity;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.module_mine_export.event.LoginEvent;
import com.dream.module_mine_export.service.MineService;
import com.dream.panyue.TestApp;
import com.dream.panyue.host.MainActivity;
import com.fm.openinstall.OpenInstall;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.RongIMClient;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.GlobalScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import unnamed.AccountManager;
import unnamed.AuthFlow;
import unnamed.EventBus;
import unnamed.MediaUploader;
import unnamed.UserManager;

/** Account jobs from the login pages on: SMS and one-click login, register info, log-out, MineService. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();
    /**
     * Every LoginEvent posted during a test, in arrival order.
     */
    private final List<LoginEvent> loginEvents = new ArrayList<>();
    private Disposable loginEventSubscription;

    @Before
    public void setUp() {
        loginEventSubscription = EventBus.INSTANCE.toObservable(LoginEvent.class).subscribe(loginEvents::add);
    }

    @After
    public void tearDown() {
        loginEventSubscription.dispose();
        RongIMClient.getInstance().logout();
        System.clearProperty(JVerificationInterface.PHONE_NUMBER_PROPERTY);
        OpenInstall.setInstallData("");
    }

    /** A registered user who is logged out again: the server knows the phone, the app holds no session. */
    private UserInfoData knownUser(String phone, String name) {
        UserInfoData info = TestApp.signIn(backend.server, phone, 1, name);
        UserManager.INSTANCE.clear();
        // The HTTP config is cleared as well, because the login tests check its uid and token
        // apart from UserManager.
        RxHttpManager.INSTANCE.updateConfig(null, null);
        return info;
    }

    private static Intent nextStarted() {
        // Takes the next recorded activity start off the application shadow; null once none
        // remain, which the tests use to assert that nothing else started.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertStarted(Class<?> cls, Intent intent) {
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    /**
     * Opens the code-login page, asks for a code and types it (or, not [rightCode], another). The
     * agreement is accepted by its box, or when [askedFirst], in the consent dialog that asking
     * for a code brings up.
     */
    private VerifyCodeLoginActivity smsLogin(String phone, boolean rightCode, boolean askedFirst) {
        // The login page is built directly, with an empty invite code extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyCodeLoginActivity.class).putExtra("PARAMS_INVITE_CODE", "");
        VerifyCodeLoginActivity page = Robolectric.buildActivity(VerifyCodeLoginActivity.class, intent).setup().get();
        page.getBinding().etPhone.setText(phone);
        // Ticking llRule first sends the code request at once; otherwise the request waits for the
        // consent dialog.
        if (!askedFirst) page.getBinding().llRule.performClick();
        page.getBinding().tvGetVerifyCode.performClick();
        if (askedFirst) {
            TestApp.settle(100);
            // No code may reach the server before the consent is given.
            assertNull("no code before consent", backend.server.lastCode(phone));
            // tvButton1 in the consent dialog accepts, which lets the code request go out.
            ShadowDialog.getLatestDialog().findViewById(com.dream.business_base.R.id.tvButton1).performClick();
        }
        TestApp.settle(600);
        // The code input is shown only once a code has been sent.
        assertEquals(View.VISIBLE, page.getBinding().verifyInputView.getVisibility());
        String sent = backend.server.lastCode(phone);
        // A wrong code is any six digits other than the sent one: 000000, or 111111 when 000000
        // was sent.
        codeField(page.getBinding().verifyInputView).setText(rightCode ? sent : "000000".equals(sent) ? "111111" : "000000");
        // No button is tapped after typing, so login follows from the entered code; the settle
        // gives it time to finish.
        TestApp.settle(800);
        return page;
    }

    private static EditText codeField(ViewGroup codeInput) {
        // Only direct children are searched. Fails with an AssertionError rather than returning
        // null.
        for (int i = 0; i < codeInput.getChildCount(); i++) {
            if (codeInput.getChildAt(i) instanceof EditText) return (EditText) codeInput.getChildAt(i);
        }
        throw new AssertionError("no code field");
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly. Returns null when
     * none does, so callers can assert absence.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Answers the picker that [page] opened with a new image file; returns the URL it was uploaded to. */
    private String pick(CompleteRegisterInfoActivity page, String name) {
        TestApp.answerPicker(page, name);
        // The uploader's first selected path is the uploaded URL. It must lie under the server's
        // files/ path and end with the file name.
        String url = MediaUploader.getSelectedPaths().get(0);
        assertTrue(url, url.startsWith(backend.server.baseUrl() + "files/") && url.endsWith(name));
        return url;
    }

    @Test
    public void newUserLogsInBySmsCompletesRegisterInfoAndReachesMain() {
        // Media and camera permissions are granted up front, so the picker flows below need no
        // permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        UserInfoData inviter = knownUser("13800000009", "Inviter");
        String inviteCode = backend.server.store.user(inviter.getUid()).inviteCode;
        // The inviter's code is supplied as install data JSON. The register page shows it
        // prefilled below.
        OpenInstall.setInstallData("{\"inviteCode\":\"" + inviteCode + "\"}");

        smsLogin("13800000001", true, false);

        // session kept and the HTTP layer signed in with it; the profile is still to fill
        Long uid = UserManager.INSTANCE.getLoginData().getUid();
        assertTrue(uid > 0);
        assertEquals(uid.toString(), RxHttpManager.INSTANCE.getConfig().getUid());
        assertEquals(UserManager.INSTANCE.getToken(), RxHttpManager.INSTANCE.getConfig().getUserToken());
        // isLoggedIn stays false until the register info is completed, even with uid and token
        // set.
        assertFalse(UserManager.INSTANCE.isLoggedIn());

        Intent register = nextStarted();
        assertStarted(CompleteRegisterInfoActivity.class, register);
        CompleteRegisterInfoActivity page = Robolectric.buildActivity(CompleteRegisterInfoActivity.class, register).setup().get();
        assertEquals(inviteCode, page.getBinding().etInviteCode.getText().toString());
        // The invite code is prefilled from the install data, and male is the starting selection.
        assertTrue(page.getBinding().tvMale.isSelected());
        // a woman uploads an avatar (through the sample dialog) and her WeChat QR
        page.getBinding().tvFeMale.performClick();
        page.getBinding().flAvatar.performClick();
        // The avatar tap first shows a sample dialog; its tvUpload button opens the picker.
        ShadowDialog.getLatestDialog().findViewById(com.dream.business_base.R.id.tvUpload).performClick();
        String avatar = pick(page, "avatar.jpg");
        page.getBinding().ivWechatQrCode.performClick();
        String qr = pick(page, "qr.jpg");
        page.getBinding().etWechat.setText("wx_newcomer");
        page.getBinding().etNickName.setText("Newcomer");
        page.getBinding().flAge.performClick();
        AlertDialog ages = ShadowAlertDialog.getLatestAlertDialog();
        // Item index 7 of the age list must read 25岁, as the next line checks; a change to the
        // list moves it.
        Shadows.shadowOf(ages).clickOnItem(7);
        assertEquals("25岁", page.getBinding().tvAge.getText().toString());
        page.getBinding().tvComplete.performClick();
        TestApp.settle(800);

        assertStarted(MainActivity.class, nextStarted());
        // One LoginEvent over the whole flow: the SMS step and the register step together post it
        // once.
        assertEquals(1, loginEvents.size());
        assertEquals(LoginEvent.LOGIN, loginEvents.get(0).getSource());
        assertTrue(UserManager.INSTANCE.isLoggedIn());
        assertEquals("Newcomer", UserManager.INSTANCE.getUserInfo().getName());
        assertEquals(Integer.valueOf(25), UserManager.INSTANCE.getUserInfo().getAge());
        assertEquals(avatar, backend.server.store.user(uid).icon);
        assertEquals(qr, backend.server.store.user(uid).weChatUrl);
        // Reviewed resources are recorded as a type and a URL joined by |: 3 with the avatar, 12
        // with the QR code.
        assertTrue(backend.server.store.reviewedResources.contains("3|" + avatar));
        assertTrue(backend.server.store.reviewedResources.contains("12|" + qr));
        // The inviter's uid comes from the install-data invite code.
        assertEquals(inviter.getUid(), backend.server.store.user(uid).invitedBy);
        assertEquals(uid.toString(), RongIMClient.getInstance().getCurrentUserId());
    }

    @Test
    public void knownUserLogsInBySmsStraightToMain() {
        UserInfoData known = knownUser("13800000002", "Known");

        smsLogin("13800000002", true, false);

        assertStarted(MainActivity.class, nextStarted());
        // Nothing after main: a known phone skips the register page.
        assertNull(nextStarted());
        assertEquals(1, loginEvents.size());
        assertTrue(UserManager.INSTANCE.isLoggedIn());
        assertEquals(known.getUid(), UserManager.INSTANCE.getCurrentUid());
        assertEquals("Known", UserManager.INSTANCE.getUserInfo().getName());
        assertEquals(known.getUid().toString(), RongIMClient.getInstance().getCurrentUserId());
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() {
        // askedFirst is true here, so the consent-dialog path is covered as well.
        smsLogin("13800000003", false, true);

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(UserManager.INSTANCE.getLoginData());
        // No uid reaches the HTTP config, so the failed attempt leaves no session.
        assertNull(RxHttpManager.INSTANCE.getConfig().getUid());
        assertNull(nextStarted());
        assertTrue(loginEvents.isEmpty());
    }

    @Test
    public void oneClickLoginWithThisDevicesNumber() {
        UserInfoData known = knownUser("13800000004", "OneClick");
        // The one-click flow reads the device's number from this property, so it reports this
        // known user's phone.
        System.setProperty(JVerificationInterface.PHONE_NUMBER_PROPERTY, "13800000004");

        // preLogin with an empty code starts the SDK's auth page, whose intent is read next.
        AuthFlow.INSTANCE.preLogin(RuntimeEnvironment.getApplication(), "");
        TestApp.settle(200);
        Intent auth = nextStarted();
        assertStarted(LoginAuthActivity.class, auth);
        LoginAuthActivity page = Robolectric.buildActivity(LoginAuthActivity.class, auth).setup().get();
        View root = page.getWindow().getDecorView();
        // The page shows the number masked, with only its first three and last four digits.
        assertNotNull(withText(root, "138****0004"));
        // the agreement box starts unticked: logging in asks for it first
        withText(root, "一键登录").performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        // The positive button accepts the agreement, and login then proceeds.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle(800);

        assertStarted(MainActivity.class, nextStarted());
        assertTrue(page.isFinishing());
        assertTrue(UserManager.INSTANCE.isLoggedIn());
        assertEquals(known.getUid(), UserManager.INSTANCE.getCurrentUid());
    }

    @Test
    public void leavingTheOneClickPageFallsBackToCodeLogin() {
        System.setProperty(JVerificationInterface.PHONE_NUMBER_PROPERTY, "13800000005");
        AuthFlow.INSTANCE.preLogin(RuntimeEnvironment.getApplication(), "");
        TestApp.settle(200);
        LoginAuthActivity page = Robolectric.buildActivity(LoginAuthActivity.class, nextStarted()).setup().get();

        // Backing out of the auth page starts the code-login page and sets no session.
        page.onBackPressed();
        TestApp.settle(200);

        assertStarted(VerifyCodeLoginActivity.class, nextStarted());
        assertNull(UserManager.INSTANCE.getLoginData());
    }

    @Test
    public void logOutClearsTheSessionAndReturnsToLogin() {
        UserInfoData user = TestApp.signIn(backend.server, "13800000006", 1, "Leaving");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(UserManager.INSTANCE.isLoggedIn());

        // MineService is fetched through ARouter. It gets the activity, which must be finishing
        // afterwards.
        ARouter.getInstance().navigation(MineService.class).clearLoginCache(main);
        TestApp.settle(200);

        assertFalse(UserManager.INSTANCE.isLoggedIn());
        assertNull(UserManager.INSTANCE.getLoginData());
        assertNull(UserManager.INSTANCE.getToken());
        assertNull(RxHttpManager.INSTANCE.getConfig().getUid());
        assertNull(RxHttpManager.INSTANCE.getConfig().getUserToken());
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        assertTrue(main.isFinishing());
        assertStarted(VerifyCodeLoginActivity.class, nextStarted());
        // Confirms a real uid was signed in, so the nulls above come from clearing rather than an
        // empty session.
        assertTrue(user.getUid() > 0);
    }

    @Test
    public void vipAndRealPersonAnswersFollowTheStoredUser() {
        UserInfoData user = TestApp.signIn(backend.server, "13800000007", 1, "Member");
        MineService service = ARouter.getInstance().navigation(MineService.class);
        assertFalse(service.isVip());
        // isLogin becomes true only after the real-person status is set below, not with VIP alone.
        assertFalse(service.isLogin());
        assertFalse(AccountManager.getInstance().isVip());
        assertFalse(AccountManager.getInstance().isRealPersonVerified());

        // Expiry is in epoch seconds: now plus 86400 s, one day ahead.
        backend.server.store.user(user.getUid()).vipExpire = System.currentTimeMillis() / 1000 + 86400;
        // Changing the store alone does not reach the app. This call fetches the user again, with
        // null callbacks, and the settle lets it finish.
        service.getUserInfoDataFromHttp(GlobalScope.INSTANCE, 0L, null, null);
        TestApp.settle(500);
        assertTrue(service.isVip());
        assertFalse(service.isLogin());
        assertTrue(AccountManager.getInstance().isVip());

        backend.server.store.user(user.getUid()).humanStatus = 1;
        service.getUserInfoDataFromHttp(GlobalScope.INSTANCE, 0L, null, null);
        TestApp.settle(500);
        assertTrue(service.isLogin());
        assertTrue(AccountManager.getInstance().isRealPersonVerified());
    }
}
