package com.dream.panyue;

import com.blankj.utilcode.util.SPUtils;
import com.dream.http.manager.RxHttpManager;
import com.dream.http.manager.RxHttpManagerKt;
import com.dream.http.util.HttpEncryptUtils;
import com.dream.module_mine_export.data.LoginData;
import com.dream.module_mine_export.data.UserInfoData;
import java.time.Duration;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;
import rxhttp.CallFactoryToAwaitKt;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.param.RxHttp;
import com.dream.http.proccsor.ResponseParser;
import server.BackendServer;
import unnamed.FriendCache;
import unnamed.SessionStore;

/** Test support: the backend stand-in on a free loopback port, the app started against it, a signed-in user. */
public final class TestApp {
    private TestApp() {
    }

    /**
     * Starts the backend stand-in and points the app's base-URL setting at it. Robolectric keeps
     * static state between tests: blankj's cache of SharedPreferences (stale values of an earlier
     * test) is dropped, ARouter is pointed at this test's application, and an HTTP layer started by
     * an earlier test's values is pointed here too.
     */
    public static BackendServer startBackend() {
        try {
            java.lang.reflect.Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
            // blankj's list of live activities keeps the screens earlier tests left open
            Class<?> lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
            java.lang.reflect.Field instance = lifecycle.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            java.lang.reflect.Field activities = lifecycle.getDeclaredField("mActivityList");
            activities.setAccessible(true);
            ((java.util.List<?>) activities.get(instance.get(null))).clear();
            // ARouter starts screens from the application it was first initialised with
            java.lang.reflect.Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            routerContext.setAccessible(true);
            routerContext.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BackendServer server = new BackendServer().start(0);
        System.setProperty("panyue.baseUrl", server.baseUrl());
        System.setProperty("panyue.ossEndpoint", server.baseUrl() + "files");
        if (RxHttpManager.INSTANCE.getConfig() != null) {
            RxHttpManagerKt.setBaseUrl(server.baseUrl());
            RxHttpManager.INSTANCE.updateConfig(null, null);
        }
        return server;
    }

    /** A test's backend: started (startBackend) with the SDKs agreed to (agreeAndStartSdk) before each test, stopped after it. */
    public static final class Backend extends ExternalResource {
        public BackendServer server;

        @Override
        protected void before() {
            server = startBackend();
            agreeAndStartSdk();
            // PictureSelector ignores a pick within 600 ms of its last one, by a static time that
            // outlives the clock each test starts again.
            try {
                java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, 0L);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** The user has agreed to the privacy terms: the app starts its SDKs as on a later start. */
    public static void agreeAndStartSdk() {
        FriendCache.INSTANCE.setUserAgreeRule(true);
        PanyueApplication.Companion.getApplication().initSdk();
    }

    /** Runs one request through the app's signed request path and returns the parsed Data. */
    @SuppressWarnings("unchecked")
    public static <T> T call(CallFactory request, Class<T> type) {
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> CallFactoryToAwaitKt.toAwait(request, new ResponseParser<T>(type)).await((Continuation<? super T>) cont));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs up a user (SMS code, login, base data) and keeps the session as the app does after login. */
    public static UserInfoData signIn(BackendServer server, String phone, int sex, String name) {
        String phone2 = HttpEncryptUtils.INSTANCE.encodeBase64(phone);
        call(RxHttp.postEncryptForm("VerifyCode").add("Phone2", phone2), Object.class);
        LoginData login = call(RxHttp.postEncryptForm("login").add("pf", "1").add("account2", phone2)
                .add("code2", HttpEncryptUtils.INSTANCE.encodeBase64(server.lastCode(phone))), LoginData.class);
        SessionStore.INSTANCE.saveLoginData(login);
        SessionStore.INSTANCE.saveToken(login.getToken());
        RxHttpManager.INSTANCE.updateConfig(login.getUid(), login.getToken());
        if (login.getRegStatus() == 1) {
            call(RxHttp.postEncryptForm("FillUserBaseData").add("sex", sex).add("age", 25).add("name", name)
                    .add("head_url", "http://127.0.0.1/icon.png").add("we_chat", "wx_" + name)
                    .add("we_chat_url", "http://127.0.0.1/qr.png"), Object.class);
        }
        return refreshUser();
    }

    /** Reads the signed-in user from the server again and stores it, as the app's fetch does. */
    public static UserInfoData refreshUser() {
        UserInfoData info = call(RxHttp.postEncryptForm("GetUserInfo").add("to_uid", 0L), UserInfoData.class);
        SessionStore.INSTANCE.saveUserInfo(info);
        SessionStore.INSTANCE.saveUid(info.getUid());
        return info;
    }

    /**
     * Answers the media picker that [activity] has just opened (PictureSelector) with new image
     * files of these names, each holding its name, and lets the uploads run.
     */
    public static void answerPicker(android.app.Activity activity, String... names) {
        ShadowLooper.idleMainLooper();
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        org.junit.Assert.assertEquals(com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        for (String name : names) {
            java.io.File file = new java.io.File(activity.getCacheDir(), name);
            try {
                java.nio.file.Files.write(file.toPath(), name.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        settle(3000);
    }

    /** Lets the main looper and background work run for about [millis]. */
    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(Duration.ofMillis(50).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
