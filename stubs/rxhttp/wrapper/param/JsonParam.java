// Stand-in for RxHttp (liujingxing/rxhttp, not served): rxhttp.wrapper.param.JsonParam, a JSON object body.
package rxhttp.wrapper.param;

import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonParam extends Param {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private Map<String, Object> bodyParam;

    public JsonParam(String url, Method method) {
        super(url, method);
    }

    /** Values keep their JSON types; a null value is kept. */
    @Override
    public JsonParam add(String key, Object value) {
        if (bodyParam == null) bodyParam = new LinkedHashMap<>();
        bodyParam.put(key, value);
        return this;
    }

    /** Null until the first add. */
    public Map<String, Object> getBodyParam() {
        return bodyParam;
    }

    @Override
    public RequestBody getRequestBody() {
        Map<String, Object> body = bodyParam != null ? bodyParam : new LinkedHashMap<>();
        return RequestBody.create(new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(body), JSON);
    }
}
