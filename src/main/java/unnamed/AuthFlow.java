/*
 * Drives phone-number one-key login through the JVerification SDK, and falls back to the
 * code-login page when a step does not succeed. initJVerify sets up the SDK. preLogin then either
 * reuses a valid cached number prefetch or requests a new one. On success, setCustomUi configures
 * the auth page before loginAuth opens it. The SDK answers through the static on* callbacks, which
 * get the invite code from the lambdas that capture it; a successful auth hands its token to
 * LoginViewModel. resetAndPreLogin clears the signed-in session before restarting the same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.blankj.utilcode.util.ActivityUtils;
import com.dream.http.manager.RxHttpManager;
import com.dream.module_mine.vm.LoginViewModel;
import com.dream.module_mine_export.data.FriendData;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** One-key login flow built on JVerification. */
public final class AuthFlow {
    /**
     * Shared instance that the static callbacks use to reach setCustomUi and loginAuth.
     */
    public static final AuthFlow INSTANCE = new AuthFlow();

    /**
     * Pre-fetch callback. Only code 7000 leads on to the auth page; any other code falls back to
     * the code-login page.
     */
    public static final void onPreLogin(Context ctx, String inviteCode, int code, String content, JSONObject re) {
        // Both values are captured by the lambda in preLogin, so a null here would come from the
        // caller of preLogin.
        Intrinsics.checkNotNull(ctx, "$ctx");
        Intrinsics.checkNotNull(inviteCode, "$inviteCode");
        AppLogger.INSTANCE.debug("preLogin  code = " + code, "content = " + content);
        // setCustomUi must run before loginAuth so the auth page opens with this app's layout
        // instead of the SDK default.
        if (code == 7000) {
            AppLogger.INSTANCE.info("一键登录预取号成功");
            AuthFlow authFlow = INSTANCE;
            authFlow.setCustomUi(ctx, inviteCode);
            authFlow.loginAuth(ctx, inviteCode);
        } else {
            // Any other code, including a prefetch timeout after the 3000 ms passed in preLogin,
            // sends the user to code login with the same invite code.
            ImagePreviewHelper.INSTANCE.toLogin(inviteCode);
        }
    }

    public static final void onJVerifyInit(int code, String msg) {
        AppLogger.INSTANCE.debug("JVerify init code = " + code, "msg = " + msg);
        // Only 8000 is logged as success; other codes are logged in the debug line above and
        // nothing else is done.
        if (code == 8000) {
            AppLogger.INSTANCE.info("JVerify init success...");
        }
    }

    public static void resetAndPreLogin$default(AuthFlow authFlow, Context context, String str, int i, Object obj) {
        // Bit 2 of the mask selects the default for the invite code. For example, i = 2 turns the
        // call into resetAndPreLogin(context, ""), and i = 0 keeps the given string.
        if ((i & 2) != 0) {
            str = "";
        }
        authFlow.resetAndPreLogin(context, str);
    }

    /**
     * Auth result callback. On code 6000 the content is passed to loginByAccessToken as the login
     * token; any other code is logged and falls back to code login, as the code-login link does.
     */
    public static final void onLoginAuthResult(String inviteCode, int code, String content, String operator, JSONObject re) {
        Intrinsics.checkNotNull(inviteCode, "$inviteCode");
        if (code == 6000) {
            AppLogger.INSTANCE.info("code=" + code + ",operator=" + operator);
            // The token is the SDK's content string; the invite code goes with it so the server
            // login can link the invite.
            new LoginViewModel().loginByAccessToken(content, inviteCode);
        } else {
            AppLogger.INSTANCE.error("code=" + code + ", message=" + content);
            // Passing null for context and view is fine here because onDismissClick reads only the
            // invite code.
            onDismissClick(inviteCode, null, null);
        }
    }

    public static final void onCustomViewClick(Context ctx, View it) {
    }

    public static final void onDismissClick(String inviteCode, Context ctx, View it) {
        Intrinsics.checkNotNull(inviteCode, "$inviteCode");
        // The code-login page is opened before the auth activity is dismissed, which is needed
        // because loginAuth turns auto-finish off and the SDK will not close the page itself.
        ImagePreviewHelper.INSTANCE.toLogin(inviteCode);
        JVerificationInterface.dismissLoginAuthActivity();
    }

    /**
     * Starts one-key login, using the cached pre-login result when it is still valid.
     * @param ctx App context.
     * @param inviteCode Invite code.
     */
    public final void preLogin(Context ctx, String inviteCode) {
        Intrinsics.checkNotNull(ctx, "ctx");
        Intrinsics.checkNotNull(inviteCode, "inviteCode");
        // All three conditions must hold for the cached path. If init has not finished, for
        // example because initJVerify was not called yet, the code requests a fresh prefetch
        // instead.
        boolean initSuccess = JVerificationInterface.isInitSuccess();
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(ctx);
        if (initSuccess && verifyEnable && JVerificationInterface.isValidePreloginCache(ctx)) {
            AppLogger.INSTANCE.info("一键登录缓存预取号登录");
            setCustomUi(ctx, inviteCode);
            loginAuth(ctx, inviteCode);
        } else {
            AppLogger.INSTANCE.info("一键登录预取号登录");
            // The prefetch times out after 3000 ms; its result goes to onPreLogin with the
            // captured context and invite code.
            JVerificationInterface.preLogin(ctx, 3000, (code, content, re) -> onPreLogin(ctx, inviteCode, code, content, re));
        }

    }

    /**
     * @param debug Whether debug mode is enabled.
     * @param application Application instance.
     */
    public final void initJVerify(boolean debug, Application application) {
        Intrinsics.checkNotNull(application, "application");
        JVerificationInterface.setDebugMode(debug);
        // Init times out after 5000 ms, and its result is only logged by onJVerifyInit.
        JVerificationInterface.init(application, 5000, (code, msg) -> onJVerifyInit(code, msg));
        // Turns off the SDK's auto wakeup for this application.
        JCollectionAuth.enableAutoWakeup(application, false);

    }

    /**
     * Clears the session state and starts one-key login again.
     * @param ctx App context.
     * @param inviteCode Invite code.
     */
    public final void resetAndPreLogin(Context ctx, String inviteCode) {
        Intrinsics.checkNotNull(ctx, "ctx");
        Intrinsics.checkNotNull(inviteCode, "inviteCode");
        // Session teardown happens in this order: user data, IM connection, HTTP config, then the
        // friend cache, which is replaced with an empty FriendData instead of being left stale.
        UserManager.INSTANCE.clear();
        RongIM.getInstance().logout();
        RxHttpManager.INSTANCE.updateConfig(null, null);
        FriendCache.INSTANCE.update(new FriendData(null, null, null, null, null, null, null, null, null, null, 0, null, 0, null, 0, 0));
        ImagePreviewHelper.INSTANCE.toLogin(inviteCode);
        // Finishes every open activity with the slide-right animations, so the prior signed-in
        // screens are gone before one-key login restarts.
        ActivityUtils.finishAllActivities(com.dream.module_mine.R.anim.activity_slide_in_right, com.dream.module_mine.R.anim.activity_slide_out_right);
        preLogin(ctx, inviteCode);
    }

    public final void loginAuth(Context context, String inviteCode) {
        LoginSettings settings = new LoginSettings();
        // With auto-finish off, the auth page stays open after a result until
        // dismissLoginAuthActivity is called in onDismissClick.
        settings.setAutoFinish(false);
        // The auth step waits up to 15000 ms, much longer than the 3000 ms prefetch in preLogin.
        settings.setTimeout(15000);
        settings.setAuthPageEventListener(new AuthPageListener());
        JVerificationInterface.loginAuth(context, settings, (code, content, operator, re) -> onLoginAuthResult(inviteCode, code, content, operator, re));
    }

    public final void setCustomUi(Context ctx, String inviteCode) {
        AppLogger.INSTANCE.info("JVerify setCustomUIWithConfig");
        // Both agreements share the "," separator, and their links come from PrivacyAgreements.
        List privacyList = new ArrayList();
        PrivacyAgreements agreements = PrivacyAgreements.INSTANCE;
        privacyList.add(new PrivacyBean("用户协议", agreements.getUserAgreementUrl(), ","));
        privacyList.add(new PrivacyBean("隐私协议", agreements.getPrivacyPolicyUrl(), ","));

        // WRAP_CONTENT in both directions; the rules 10 and 14 with -1 (true) pin the view to the
        // parent top and center it horizontally, and the top margin of 360 dp puts it below the
        // login button.
        RelativeLayout.LayoutParams loginAuth = new RelativeLayout.LayoutParams(-2, -2);
        loginAuth.setMargins(0, DensityUtils.dp2px(360.0f), 0, 0);
        loginAuth.addRule(10, -1);
        loginAuth.addRule(14, -1);

        TextView loginAuthView = new TextView(ctx);
        loginAuthView.setText("验证码登录");
        loginAuthView.setTextColor(ColorResolverKt.getColor(com.dream.base_core.R.color.base_color_E9C482));
        // Unit 2 is sp, so the text size follows the user's font scale.
        loginAuthView.setTextSize(2, 14.0f);
        loginAuthView.setLayoutParams(loginAuth);

        RelativeLayout.LayoutParams topBar = new RelativeLayout.LayoutParams(-2, -2);
        // Same top-center placement as the code-login link, at 122 dp for the title.
        topBar.setMargins(0, DensityUtils.dp2px(122.0f), 0, 0);
        topBar.addRule(10, -1);
        topBar.addRule(14, -1);

        TextView topBarView = new TextView(ctx);
        topBarView.setText("友饵");
        topBarView.setTextColor(ColorResolverKt.getColor(com.dream.base_core.R.color.base_white));
        topBarView.setTextSize(2, 20.0f);
        topBarView.setLayoutParams(topBar);

        // The builder values set the auth page look: a hidden back button, a transparent nav bar,
        // a privacy checkbox that starts unchecked with a centered confirm dialog (gravity 17),
        // and the two custom views. Clicking the code-login view calls onDismissClick with the
        // invite code. Clicking the title calls onCustomViewClick, which does nothing.
        JVerifyUIConfig config = new JVerifyUIConfig.Builder()
                .setNavReturnBtnHidden(true)
                .setAuthBGImgPath("mine_auth_bg_frame_new")
                .setNavColor(ColorResolverKt.getColor(android.R.color.transparent))
                .setNavText("")
                .setNavTextColor(ColorResolverKt.getColor(android.R.color.transparent))
                .setLogoWidth(98)
                .setLogoHeight(98)
                .setLogoOffsetY(10)
                .setLogoHidden(false)
                .setNumberColor(ColorResolverKt.getColor(com.dream.base_core.R.color.base_white))
                .setLogoImgPath("mine_logo_onekey")
                .setStatusBarColorWithNav(true)
                .setPrivacyNameAndUrlBeanList(privacyList)
                .setAppPrivacyColor(ColorResolverKt.getColor(com.dream.base_core.R.color.base_color_93989E), ColorResolverKt.getColor(com.dream.base_core.R.color.base_color_E9C482))
                .setLogBtnHeight(42)
                .setLogBtnText("一键登录")
                .setLogBtnTextSize(16)
                .setLogBtnTextColor(ColorResolverKt.getColor(com.dream.base_core.R.color.base_color_08050F))
                .setLogBtnImgPath("mine_select_login_btn_new")
                .setNumFieldOffsetY(250)
                .setLogBtnOffsetY(294)
                .setSloganOffsetY(628)
                .setSloganTextSize(12)
                .setSloganTextColor(ColorResolverKt.getColor(com.dream.base_core.R.color.base_color_93989E))
                .setPrivacyOffsetX(16)
                .setNumberSize(20)
                .setNumberTextBold(true)
                .setPrivacyState(false)
                .setNavTransparent(false)
                .setPrivacyWithBookTitleMark(true)
                .setCheckedImgPath("mine_ic_rule_select")
                .setUncheckedImgPath("mine_ic_rule_unselect")
                .setPrivacyCheckboxSize(14)
                .enableHintToast(true, null)
                .setPrivacyTextSize(12)
                .enablePrivacyCheckDialog(true)
                .setprivacyCheckDialogGravity(17)
                .setPrivacyCheckDialogWidth(300)
                .setPrivacyCheckDialogTitleText("友饵协议提示")
                .setPrivacyCheckDialogTitleTextColor(ColorResolverKt.getColor(com.dream.base_core.R.color.base_color_08050F))
                .setPrivacyCheckDialogTitleTextSize(16)
                .setPrivacyCheckDialogContentTextGravity(17)
                .setPrivacyCheckDialogContentTextSize(14)
                .setPrivacyCheckDialogLogBtnText("同意并继续")
                .setPrivacyCheckDialogLogBtnHeight(44)
                .setPrivacyCheckDialogLogBtnImgPath("mine_select_login_btn_new")
                .addCustomView(topBarView, true, (context, view) -> onCustomViewClick(context, view))
                .addCustomView(loginAuthView, true, (context, view) -> onDismissClick(inviteCode, context, view))
                .build();

        // The config applies to auth pages that loginAuth opens later, so it must be set first, as
        // both callers do.
        JVerificationInterface.setCustomUIWithConfig(config);

    }
}
