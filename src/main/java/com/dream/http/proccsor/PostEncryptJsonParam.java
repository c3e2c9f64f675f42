/*
 * POST JSON request that is signed just before its body is built. getRequestBody puts the common
 * params from HttpEncryptUtils.getParam, built from the configured uid, channel and oaid, into the
 * JSON map. It then copies each JSON entry as a string into the same param map and adds a sig
 * field computed by signMd5 over that map, the last URL path segment and the user token. The other
 * overrides forward straight to JsonParam. Apart from the JSON body map, the steps match
 * PostEncryptFormParam.
 */
package com.dream.http.proccsor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.dream.http.HttpConfig;
import com.dream.http.manager.RxHttpManager;
import com.dream.http.util.HttpEncryptUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.RequestBody;

import rxhttp.wrapper.param.JsonParam;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.param.Method;

public final class PostEncryptJsonParam extends JsonParam {
    public PostEncryptJsonParam(String str) {
        super(str, Method.POST);
    }

    public Param addAllEncodedQuery(String s, List list) {
        return super.addAllEncodedQuery(s, list);
    }

    public Param addAllHeader(Map map) {
        return super.addAllHeader(map);
    }

    public Param addAllQuery(String s, List list) {
        return super.addAllQuery(s, list);
    }

    public Param addHeader(String s) {
        return super.addHeader(s);
    }

    public Param addNonAsciiHeader(String s, String s1) {
        return super.addNonAsciiHeader(s, s1);
    }

    public String getHeader(String s) {
        return super.getHeader(s);
    }

    @Override
    public RequestBody getRequestBody() {
        HttpEncryptUtils httpEncryptUtils = HttpEncryptUtils.INSTANCE;
        RxHttpManager rxHttpManager = RxHttpManager.INSTANCE;
        HttpConfig config = rxHttpManager.getConfig();
        String str = null;
        String uid = config != null ? config.getUid() : null;
        HttpConfig config2 = rxHttpManager.getConfig();
        String ch = config2 != null ? config2.getCh() : null;
        HttpConfig config3 = rxHttpManager.getConfig();
        // The raw map is mutated below, so getParam's result must accept put calls.
        Map param = httpEncryptUtils.getParam(uid, ch, config3 != null ? config3.getOaid() : null);
        Iterator it = param.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Adding the common params first means getBodyParam below includes them, so they are
            // signed along with the caller's fields.
            add((String) entry.getKey(), entry.getValue());
        }
        // Unlike the form variant, the JSON body is a map, so each key is read once.
        Map map = getBodyParam();
        if (map != null) {
            Iterator it2 = map.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it2.next();
                Object key = entry2.getKey();
                // A null key in the JSON body throws a NullPointerException at this check.
                Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
                // A null body value is signed as "null", the way the JSON body carries it.
                param.put(key, String.valueOf(entry2.getValue()));
            }
        }
        // Sign the common and body params with the last path segment of the url and the user token
        HttpEncryptUtils httpEncryptUtils2 = HttpEncryptUtils.INSTANCE;
        String simpleUrl = getSimpleUrl();
        Intrinsics.checkNotNullExpressionValue(simpleUrl, "getSimpleUrl(...)");
        String substring = simpleUrl.substring(StringsKt.lastIndexOf(getSimpleUrl(), "/", StringsKt.getLastIndex(getSimpleUrl()), false) + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        HttpConfig config4 = RxHttpManager.INSTANCE.getConfig();
        if (config4 != null) {
            str = config4.getUserToken();
        }
        // A missing config signs with a null token. sig is added after the map is built, so it is
        // left out of its own signature.
        add("sig", httpEncryptUtils2.signMd5(param, substring, str));
        // JsonParam then serializes the map, including sig, as the request body.
        return super.getRequestBody();
    }

    public Param removeAllHeader(String s) {
        return super.removeAllHeader(s);
    }

    public Param setAllHeader(Map map) {
        return super.setAllHeader(map);
    }

    public Param setEncodedQuery(String s, Object o) {
        return super.setEncodedQuery(s, o);
    }

    @Override
    public Param setHeader(String s, String s1) {
        return super.setHeader(s, s1);
    }

    public Param setNonAsciiHeader(String s, String s1) {
        return super.setNonAsciiHeader(s, s1);
    }

    public Param setQuery(String s, Object o) {
        return super.setQuery(s, o);
    }

    public Param setRangeHeader(long l) {
        return super.setRangeHeader(l);
    }

    public Param tag(Object o) {
        return super.tag(o);
    }

    public Param addAllEncodedQuery(Map map) {
        return super.addAllEncodedQuery(map);
    }

    public Param addAllHeader(Headers headers) {
        return super.addAllHeader(headers);
    }

    public Param addAllQuery(Map map) {
        return super.addAllQuery(map);
    }

    @Override
    public Param addHeader(String s, String s1) {
        return super.addHeader(s, s1);
    }

    @Override
    public Param setRangeHeader(long l, long l1) {
        return super.setRangeHeader(l, l1);
    }
}
