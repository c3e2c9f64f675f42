// Stand-in for RxHttp (liujingxing/rxhttp, not served): rxhttp.RxHttpPlugins, the global OkHttpClient and the param-assembly hook.
package rxhttp;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.callback.Consumer;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {
    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private Consumer<? super Param> onParamAssembly;
    private boolean debug;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    public static OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) plugins.okClient = new OkHttpClient();
        return plugins.okClient;
    }

    public static boolean isDebug() {
        return plugins.debug;
    }

    /** segmentPrint and indentSpaces shape RxHttp's log output, which this stand-in does not print. */
    public RxHttpPlugins setDebug(boolean debug, boolean segmentPrint, int indentSpaces) {
        this.debug = debug;
        return this;
    }

    /** Called with every request's Param just before its request is built (common headers, params). */
    public RxHttpPlugins setOnParamAssembly(Consumer<? super Param> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    public static Param onParamAssembly(Param source) {
        Consumer<? super Param> c = plugins.onParamAssembly;
        if (c != null) c.accept(source);
        return source;
    }
}
