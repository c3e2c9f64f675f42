// Stand-in for RxHttp's generated request builder (rxhttp-compiler output for the app's @Param classes and @DefaultDomain): rxhttp.wrapper.param.RxHttp.
package rxhttp.wrapper.param;

import com.dream.http.manager.RxHttpManagerKt;
import com.dream.http.proccsor.PostEncryptFormParam;
import com.dream.http.proccsor.PostEncryptJsonParam;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.CallFactory;

/**
 * One request: its Param, filled by add(...), sent by an await extension (toAwait, toResponse).
 * A relative url gets the default domain (RxHttpManagerKt.baseUrl) in front.
 */
public class RxHttp implements CallFactory {
    private final Param param;
    private Request request;

    protected RxHttp(Param param) {
        this.param = param;
    }

    /** From the app's @Param(methodName = "postEncryptForm") PostEncryptFormParam. */
    public static RxHttp postEncryptForm(String url) {
        return new RxHttp(new PostEncryptFormParam(url));
    }

    /** From the app's @Param(methodName = "postEncryptJson") PostEncryptJsonParam. */
    public static RxHttp postEncryptJson(String url) {
        return new RxHttp(new PostEncryptJsonParam(url));
    }

    public RxHttp add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttp addAll(Map<String, ?> map) {
        param.addAll(map);
        return this;
    }

    public RxHttp addHeader(String key, String value) {
        param.addHeader(key, value);
        return this;
    }

    public Param getParam() {
        return param;
    }

    /** Built once: a retried call sends the same request again. */
    public final Request buildRequest() {
        if (request == null) {
            addDefaultDomainIfAbsent();
            request = RxHttpPlugins.onParamAssembly(param).buildRequest();
        }
        return request;
    }

    @Override
    public Call newCall() {
        return RxHttpPlugins.getOkHttpClient().newCall(buildRequest());
    }

    private void addDefaultDomainIfAbsent() {
        String url = param.getSimpleUrl();
        if (url.startsWith("http://") || url.startsWith("https://")) return;
        String domain = RxHttpManagerKt.getBaseUrl();
        if (domain.endsWith("/") && url.startsWith("/")) url = url.substring(1);
        else if (!domain.endsWith("/") && !url.startsWith("/")) url = "/" + url;
        param.setUrl(domain + url);
    }
}
