package com.dream.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dream.http.base.ThrowableExtKt;
import com.dream.http.event.HttpErrorCodeEvent;
import com.dream.http.util.HttpEncryptUtils;
import com.dream.module_mine_export.data.LoginData;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.TestApp;
import io.reactivex.disposables.Disposable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rxhttp.wrapper.param.RxHttp;
import server.BackendServer;
import unnamed.EventBus;
import unnamed.UserManager;

/** The app's HTTP layer (signed form POST, AES reply, envelope) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestApp.startBackend();
        server.enforceSig = true; // a wrong sig would fail every call with Code 1002
        TestApp.agreeAndStartSdk();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void fetchUserInfoReturnsTheSignedInUser() {
        UserInfoData me = TestApp.signIn(server, "13800138000", 1, "Tom");
        AtomicReference<UserInfoData> got = new AtomicReference<>();
        UserManager.INSTANCE.fetchUserInfo(GlobalScope.INSTANCE, 0L, info -> {
            got.set(info);
            return Unit.INSTANCE;
        }, null);
        for (int i = 0; i < 100 && got.get() == null; i++) {
            TestApp.settle(50);
        }
        assertEquals(me.getUid(), got.get().getUid());
        assertEquals("Tom", got.get().getName());
    }

    @Test
    public void nonZeroCodeReachesErrorHelperAndEvent() {
        List<HttpErrorCodeEvent> events = new CopyOnWriteArrayList<>();
        Disposable d = EventBus.toObservable(HttpErrorCodeEvent.class).subscribe(events::add);
        try {
            TestApp.call(RxHttp.postEncryptForm("login").add("pf", "1")
                    .add("account2", HttpEncryptUtils.INSTANCE.encodeBase64("13800138000"))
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
