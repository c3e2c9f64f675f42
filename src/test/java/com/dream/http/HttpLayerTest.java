package com.dream.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.dream.http.base.ThrowableExtKt;
import com.dream.http.event.HttpErrorCodeEvent;
import com.dream.http.manager.RxHttpManager;
import com.dream.http.proccsor.ResponseParser;
import com.dream.http.util.HttpEncryptUtils;
import com.dream.module_mine_export.data.LoginData;
import com.dream.module_mine_export.data.UserInfoData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import rxhttp.CallFactoryToAwaitKt;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.coroutines.Await;
import rxhttp.wrapper.param.RxHttp;
import server.BackendServer;
import unnamed.EventBus;
import unnamed.SessionStore;

/** The app's HTTP layer (signed form POST, AES reply, envelope) and session store against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpLayerTest {
    private static final String PHONE = "13800138000";
    private BackendServer server;

    @Before
    public void setUp() {
        server = new BackendServer().start(0);
        server.enforceSig = true; // a wrong sig would fail every call with Code 1002
        RxHttpManager.INSTANCE.init(RuntimeEnvironment.getApplication(),
                new HttpConfig(null, null, server.baseUrl(), true, "test", null), null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the app's request, as its coroutine callers do, and waits for the parsed Data. */
    @SuppressWarnings("unchecked")
    private static <T> T call(CallFactory request, Class<T> type) throws InterruptedException {
        Await<T> await = CallFactoryToAwaitKt.toAwait(request, new ResponseParser<T>(type));
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> await.await((Continuation<? super T>) cont));
    }

    @Test
    public void smsLoginThenOwnUserInfo() throws Exception {
        call(RxHttp.postEncryptForm("VerifyCode").add("Phone2", HttpEncryptUtils.INSTANCE.encodeBase64(PHONE)), Object.class);
        String code = server.lastCode(PHONE);
        assertNotNull(code);

        LoginData login = call(RxHttp.postEncryptForm("login").add("pf", "1")
                .add("account2", HttpEncryptUtils.INSTANCE.encodeBase64(PHONE))
                .add("code2", HttpEncryptUtils.INSTANCE.encodeBase64(code)), LoginData.class);
        assertNotNull(login.getToken());
        // as LoginViewModel does after login: keep the session, sign later calls with uid + token
        SessionStore.INSTANCE.saveLoginData(login);
        SessionStore.INSTANCE.saveUid(login.getUid());
        SessionStore.INSTANCE.saveToken(login.getToken());
        RxHttpManager.INSTANCE.updateConfig(login.getUid(), login.getToken());

        // UserManager.fetchUserInfo's request: own profile is asked with to_uid 0
        UserInfoData info = call(RxHttp.postEncryptForm("GetUserInfo").add("to_uid", 0L), UserInfoData.class);
        assertEquals(login.getUid(), info.getUid());
        SessionStore.INSTANCE.saveUserInfo(info);
        assertEquals(login.getUid(), SessionStore.INSTANCE.getUserInfo().getUid());
        assertEquals(login.getToken(), SessionStore.INSTANCE.getToken());
        assertEquals((long) login.getUid(), SessionStore.INSTANCE.getUid());
    }

    @Test
    public void nonZeroCodeReachesErrorHelperAndEvent() throws Exception {
        List<HttpErrorCodeEvent> events = new CopyOnWriteArrayList<>();
        Disposable d = EventBus.toObservable(HttpErrorCodeEvent.class).subscribe(events::add);
        try {
            call(RxHttp.postEncryptForm("login").add("pf", "1")
                    .add("account2", HttpEncryptUtils.INSTANCE.encodeBase64(PHONE))
                    .add("code2", HttpEncryptUtils.INSTANCE.encodeBase64("000000")), LoginData.class);
            fail("login with a code never sent must fail");
        } catch (Exception e) {
            assertEquals("验证码错误", ThrowableExtKt.getMsg(e));
            assertEquals(1006, ThrowableExtKt.getCode(e));
        } finally {
            d.dispose();
        }
        assertEquals(1, events.size());
        assertEquals("1006", events.get(0).getCode());
        assertTrue(server.endpoints().contains("login"));
    }
}
