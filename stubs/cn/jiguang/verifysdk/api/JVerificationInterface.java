// Stand-in for JVerification (JiGuang one-click login, SDK not served): a sign-in service that answers
// init, pre-login and loginAuth itself from this device's phone number (system property jverify.phone;
// none means no mobile network to verify on) and hands the app the token "jv-token:<phone>".
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    /** The setting that holds this device's phone number. */
    public static final String PHONE_NUMBER_PROPERTY = "jverify.phone";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean initSuccess;
    private static volatile boolean debugMode;
    /** The number a successful pre-login fetched; loginAuth uses it up. */
    private static volatile String prefetchedNumber;
    private static volatile JVerifyUIConfig uiConfig;

    // the login page being shown and what it answers to
    static LoginAuthActivity page;
    static Session session;

    static final class Session {
        final String number;
        final LoginSettings settings;
        final VerifyListener listener;
        final JVerifyUIConfig config;
        boolean answered;

        Session(String number, LoginSettings settings, VerifyListener listener, JVerifyUIConfig config) {
            this.number = number;
            this.settings = settings;
            this.listener = listener;
            this.config = config;
        }

        /** The login result goes to the app once. */
        void answer(int code, String content) {
            if (answered) return;
            answered = true;
            listener.onResult(code, content, operator(number), null);
        }
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        initSuccess = true;
        MAIN.post(() -> callback.onResult(8000, "init success"));
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** One-click login needs a mobile number on this device. */
    public static boolean checkVerifyEnable(Context context) {
        return phoneNumber() != null;
    }

    public static boolean isValidePreloginCache(Context context) {
        String number = phoneNumber();
        return number != null && number.equals(prefetchedNumber);
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        String number = phoneNumber();
        if (!initSuccess) {
            MAIN.post(() -> listener.onResult(7001, "sdk not initialized", null));
        } else if (number == null) {
            MAIN.post(() -> listener.onResult(2016, "当前网络环境不支持认证", null));
        } else {
            prefetchedNumber = number;
            MAIN.post(() -> listener.onResult(7000, "预取号成功", null));
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /** Opens the login page for this device's number; the result reaches listener once. */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        String number = phoneNumber();
        prefetchedNumber = null;
        if (!initSuccess) {
            MAIN.post(() -> listener.onResult(6001, "sdk not initialized", null, null));
            return;
        }
        if (number == null) {
            MAIN.post(() -> listener.onResult(2016, "当前网络环境不支持认证", null, null));
            return;
        }
        if (session != null && !session.answered && page != null) {
            MAIN.post(() -> listener.onResult(6004, "authorization requesting, please try again later", null, null));
            return;
        }
        session = new Session(number, settings, listener, uiConfig != null ? uiConfig : new JVerifyUIConfig.Builder().build());
        Intent intent = new Intent(context, LoginAuthActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void dismissLoginAuthActivity() {
        if (page != null) page.finish();
    }

    static String phoneNumber() {
        String number = System.getProperty(PHONE_NUMBER_PROPERTY);
        return number == null || number.trim().isEmpty() ? null : number.trim();
    }

    /** The carrier of a mainland number by its prefix: CT, CU or CM. */
    static String operator(String number) {
        String p = number.length() >= 3 ? number.substring(0, 3) : number;
        if (p.matches("133|149|153|17[347]|18[019]|19[0139]")) return "CT";
        if (p.matches("13[012]|14[56]|15[56]|16[67]|17[56]|18[56]|196")) return "CU";
        return "CM";
    }

    static String masked(String number) {
        return number.length() == 11 ? number.substring(0, 3) + "****" + number.substring(7) : number;
    }
}
