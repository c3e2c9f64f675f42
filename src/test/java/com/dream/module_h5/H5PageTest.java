/*
 * Opens H5Activity under Robolectric and exercises its WebView through ShadowWebView. The test
 * checks the URL it loads and the "android" JavaScript interface, whose getDataByUrl answers by
 * evaluating a javascript:callH5(...) string. It also checks that the bridge stays silent once a
 * page outside the app's own starts, and that back presses walk pushed history before finishing.
 * Robolectric loads no real page, so pageStarted calls the activity's WebViewClient by hand, and
 * the bridge acts on the URL last started there. A helper fetches the invite page over HTTP to
 * check the script it contains.
 */
package com.dream.module_h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dream.module_h5.activity.H5Activity;
import com.dream.panyue.TestApp;
import java.lang.reflect.Method;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

/** The H5 page: its URL, the JS bridge's API call answered through callH5, and back in history. */
@RunWith(RobolectricTestRunner.class)
public class H5PageTest {
    @Rule public final TestApp.Backend backend = new TestApp.Backend();

    private static ShadowWebView shadowWeb(H5Activity activity) {
        // getWebView returns a wrapper whose getView is the platform WebView that Shadows.shadowOf
        // needs.
        return Shadows.shadowOf((WebView) activity.getWebView().getView());
    }

    /** What the WebView tells its client when a page starts loading. */
    private static void pageStarted(H5Activity activity, String url) {
        // The favicon argument is null because no page is really loading.
        shadowWeb(activity).getWebViewClient().onPageStarted((WebView) activity.getWebView().getView(), url, null);
    }

    @Test
    public void loadsItsUrlAnswersTheBridgeAndGoesBackInHistory() throws Exception {
        TestApp.signIn(backend.server, "13800000001", 1, "Tom");
        // Built on the backend server's base URL, so the page counts as one of the app's own and
        // the bridge answers it.
        String url = backend.server.baseUrl() + "h5/invite";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra("load_web_url", url).putExtra("has_title", true);
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        ShadowWebView web = shadowWeb(activity);
        assertEquals(url, web.getLastLoadedUrl());
        // Must run before any bridge call, since the bridge acts on the URL last passed to
        // onPageStarted.
        pageStarted(activity, url);

        Object bridge = web.getJavascriptInterface("android");
        // The bridge is reached by method name through reflection on the object registered as
        // "android".
        Method getDataByUrl = bridge.getClass().getMethod("getDataByUrl", String.class, String.class);
        getDataByUrl.invoke(bridge, "{\"to_uid\":\"0\"}", "GetUserInfo");
        // The API request runs asynchronously, so the test settles before reading the evaluated
        // script.
        TestApp.settle(800);
        String js = web.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:callH5("));
        assertTrue(js, js.contains("\"apiName\":\"GetUserInfo\"") && js.contains("\"success\":true") && js.contains("Tom"));

        // An unknown API name still gets an answer through callH5, but with success false and an
        // errorMsg field.
        getDataByUrl.invoke(bridge, "{}", "NoSuchApi");
        TestApp.settle(800);
        js = web.getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"apiName\":\"NoSuchApi\"") && js.contains("\"success\":false") && js.contains("errorMsg"));

        // a link out of the app's pages: the bridge no longer answers it nor writes the clipboard
        pageStarted(activity, "https://example.com/page");
        getDataByUrl.invoke(bridge, "{\"to_uid\":\"0\"}", "GetUserInfo");
        bridge.getClass().getMethod("copy", String.class).invoke(bridge, "text");
        TestApp.settle(800);
        // The last evaluated script is still the NoSuchApi answer, which shows the GetUserInfo
        // call made on the outside page got no reply.
        assertEquals(js, web.getLastEvaluatedJavascript());
        assertEquals("", unnamed.ClipboardUtils.read());
        // Restores an in-app URL so the history steps below run against the app's page again.
        pageStarted(activity, url);

        // The shadow keeps no history of its own: the page, then a link it follows to its rules.
        web.pushEntryToHistory(url);
        web.pushEntryToHistory(url + "/rules");
        // getUrl reflects the latest pushed history entry, here the rules page.
        assertEquals(url + "/rules", activity.getWebView().getUrl());
        // With an earlier entry in history, back navigates the WebView instead of finishing; once
        // only the first page is left, back finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(url, activity.getWebView().getUrl());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static String get(String url) throws java.io.IOException {
        // The response is closed by try-with-resources; each fetch must answer 200 with an HTML
        // content type.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertEquals(url, 200, r.code());
            assertTrue(r.header("Content-Type").startsWith("text/html"));
            return r.body().string();
        }
    }

    @Test
    public void theInvitePageGetsTheCodeThroughTheBridgeAndLinksToTheDownloadPage() throws Exception {
        String code = backend.server.store.user(TestApp.signIn(backend.server, "13800000001", 1, "Tom").getUid()).inviteCode;
        // The system config is fetched and saved before getInviteUrl is read, as the app does at
        // start.
        unnamed.SessionStore.INSTANCE.saveSystemConfig(TestApp.call(rxhttp.wrapper.param.RxHttp.postEncryptForm("GetSystemConfig"),
                com.dream.module_mine_export.data.SystemConfigData.class));
        String url = unnamed.PrivacyAgreements.INSTANCE.getInviteUrl();
        String page = get(url);
        // The served page must carry the script lines that call the bridge for the invite code,
        // link sharing and poster sharing.
        assertTrue(page, page.contains("android.getDataByUrl('{}', 'GetInviteCode')") && page.contains("android.shareLink(downloadLink())")
                && page.contains("android.sharePoster(inviteCode, downloadLink())"));

        // what the page's script asks the bridge, answered through callH5
        H5Activity activity = Robolectric.buildActivity(H5Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), H5Activity.class).putExtra("load_web_url", url)).setup().get();
        pageStarted(activity, url);
        Object bridge = shadowWeb(activity).getJavascriptInterface("android");
        bridge.getClass().getMethod("getDataByUrl", String.class, String.class).invoke(bridge, "{}", "GetInviteCode");
        TestApp.settle(800);
        String js = shadowWeb(activity).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"apiName\":\"GetInviteCode\"") && js.contains(code));
        // The download page's URL comes from swapping "/friends/invite" for "/friends/download/"
        // plus the code, and the page it returns must contain that code.
        assertTrue(get(url.replace("/friends/invite", "/friends/download/" + code)).contains(code));
    }

    @Test
    public void aLostHttpRouteOpensTheH5Page() {
        String url = backend.server.baseUrl() + "h5/agreement/user";
        // An http URL with no ARouter route of its own falls through to H5Activity, which receives
        // the URL as load_web_url.
        ARouter.getInstance().build(Uri.parse(url)).navigation();
        TestApp.settle(300); // routes pass ARouter's interceptors on a worker thread first
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("load_web_url"));
    }
}
