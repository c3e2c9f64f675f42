// Stand-in for RxHttp (liujingxing/rxhttp, not served): rxhttp.wrapper.param.Param, one request's url, verb, query, headers and tag (IParam/IHeaders members folded in).
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.wrapper.entity.KeyValuePair;

public abstract class Param {
    private String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();
    private final List<KeyValuePair> queryParam = new ArrayList<>();
    private Object tag;

    public Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    /** Adds a body (or, for GET, query) value. */
    public abstract Param add(String key, Object value);

    public abstract RequestBody getRequestBody();

    /** The url without query parameters. */
    public String getSimpleUrl() {
        return url;
    }

    public Param setUrl(String url) {
        this.url = url;
        return this;
    }

    public Method getMethod() {
        return method;
    }

    /**
     * Only query pairs are appended here; RxHttp's Param can also fill {name} path placeholders
     * from addPath values, which this stub does not offer.
     */
    public HttpUrl getHttpUrl() {
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        for (KeyValuePair p : queryParam) {
            String v = p.getValue() == null ? null : p.getValue().toString();
            if (p.isEncoded()) b.addEncodedQueryParameter(p.getKey(), v);
            else b.addQueryParameter(p.getKey(), v);
        }
        return b.build();
    }

    public String getUrl() {
        return getHttpUrl().toString();
    }

    public Request buildRequest() {
        Request.Builder b = new Request.Builder().url(getHttpUrl()).headers(headers.build());
        b.method(method.name(), method == Method.GET ? null : getRequestBody());
        if (tag != null) b.tag(Object.class, tag);
        return b.build();
    }

    // ---- IParam

    public Param addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) add(e.getKey(), e.getValue());
        return this;
    }

    public Param addQuery(String key, Object value) {
        queryParam.add(new KeyValuePair(key, value));
        return this;
    }

    public Param addEncodedQuery(String key, Object value) {
        queryParam.add(new KeyValuePair(key, value, true));
        return this;
    }

    public Param addAllQuery(String key, List<?> values) {
        for (Object v : values) addQuery(key, v);
        return this;
    }

    public Param addAllEncodedQuery(String key, List<?> values) {
        for (Object v : values) addEncodedQuery(key, v);
        return this;
    }

    public Param addAllQuery(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) addQuery(e.getKey(), e.getValue());
        return this;
    }

    public Param addAllEncodedQuery(Map<String, ?> map) {
        for (Map.Entry<String, ?> e : map.entrySet()) addEncodedQuery(e.getKey(), e.getValue());
        return this;
    }

    public Param setQuery(String key, Object value) {
        removeQuery(key);
        return addQuery(key, value);
    }

    public Param setEncodedQuery(String key, Object value) {
        removeQuery(key);
        return addEncodedQuery(key, value);
    }

    private void removeQuery(String key) {
        for (Iterator<KeyValuePair> it = queryParam.iterator(); it.hasNext(); ) {
            if (it.next().getKey().equals(key)) it.remove();
        }
    }

    public Param tag(Object tag) {
        this.tag = tag;
        return this;
    }

    // ---- IHeaders

    /** A whole "Name: value" line. */
    public Param addHeader(String line) {
        headers.add(line);
        return this;
    }

    public Param addHeader(String key, String value) {
        headers.add(key, value);
        return this;
    }

    public Param addNonAsciiHeader(String key, String value) {
        headers.addUnsafeNonAscii(key, value);
        return this;
    }

    public Param setHeader(String key, String value) {
        headers.set(key, value);
        return this;
    }

    public Param setNonAsciiHeader(String key, String value) {
        headers.removeAll(key);
        headers.addUnsafeNonAscii(key, value);
        return this;
    }

    public Param addAllHeader(Map<String, String> map) {
        for (Map.Entry<String, String> e : map.entrySet()) addHeader(e.getKey(), e.getValue());
        return this;
    }

    public Param addAllHeader(Headers more) {
        headers.addAll(more);
        return this;
    }

    public Param setAllHeader(Map<String, String> map) {
        for (Map.Entry<String, String> e : map.entrySet()) setHeader(e.getKey(), e.getValue());
        return this;
    }

    public Param removeAllHeader(String key) {
        headers.removeAll(key);
        return this;
    }

    public String getHeader(String key) {
        return headers.get(key);
    }

    public Param setRangeHeader(long startIndex) {
        return setRangeHeader(startIndex, -1);
    }

    /** endIndex below 0 means to the end. */
    public Param setRangeHeader(long startIndex, long endIndex) {
        return setHeader("RANGE", "bytes=" + startIndex + "-" + (endIndex < 0 ? "" : String.valueOf(endIndex)));
    }
}
