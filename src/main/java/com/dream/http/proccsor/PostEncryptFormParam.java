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

import unnamed.HeaderSupport;
import unnamed.ParamSupport;
import unnamed.RequestParam;
import unnamed.FormBodyParam;
import unnamed.HttpMethod;
import unnamed.KeyValuePair;

/**
 * POST form request. When the body is built, common params and a "sig" signature are added to it.
 */
public final class PostEncryptFormParam extends FormBodyParam {
    public PostEncryptFormParam(String str) {
        super(str, HttpMethod.POST);
    }

    /**
     * These overrides only delegate to the shared param and header helpers.
     */
    @Override
    public RequestParam addAll(Map map) {
        return ParamSupport.addAll(this, map);
    }

    public RequestParam addAllEncodedQuery(String s, List list) {
        return ParamSupport.addAllEncodedQuery(this, s, list);
    }

    public RequestParam addAllHeader(Map map) {
        return HeaderSupport.addAllHeader(this, map);
    }

    public RequestParam addAllQuery(String s, List list) {
        return ParamSupport.addAllQuery(this, s, list);
    }

    public RequestParam addHeader(String s) {
        return HeaderSupport.addHeaderLine(this, s);
    }

    public RequestParam addNonAsciiHeader(String s, String s1) {
        return HeaderSupport.addNonAsciiHeader(this, s, s1);
    }

    public String getHeader(String s) {
        return HeaderSupport.getHeader(this, s);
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
        // Common params come from uid, channel and oaid. Each is null when no config is set.
        Map<String, String> param = httpEncryptUtils.getParam(uid, ch, config3 != null ? config3.getOaid() : null);
        Iterator<Map.Entry<String, String>> it = param.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Common params go into the form body too, so the server receives every field that is
            // signed.
            add((String) entry.getKey(), entry.getValue());
        }
        // The body list already holds the common params added above, so they are put again as
        // strings. A caller key equal to a common key overrides its value in the signed map.
        List list = getBodyParam();
        if (list != null) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                KeyValuePair pair = (KeyValuePair) it2.next();
                String key = pair.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "getKey(...)");
                // A null body value throws here, because toString is called on it.
                param.put(key, pair.getValue().toString());
            }
        }
        // Sign the common and body params with the last path segment of the url and the user token
        HttpEncryptUtils httpEncryptUtils2 = HttpEncryptUtils.INSTANCE;
        String simpleUrl = getSimpleUrl();
        Intrinsics.checkNotNullExpressionValue(simpleUrl, "getSimpleUrl(...)");
        String substring = simpleUrl.substring(StringsKt.lastIndexOf(getSimpleUrl(), "/", 0, false, 6, null) + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        HttpConfig config4 = RxHttpManager.INSTANCE.getConfig();
        if (config4 != null) {
            str = config4.getUserToken();
        }
        // The token is null without config. sig is added after signing, so it is never part of its
        // own input.
        add("sig", httpEncryptUtils2.signMd5(param, substring, str));
        // The parent builds the body only after sig and the common params are in place.
        return super.getRequestBody();
    }

    public RequestParam removeAllHeader(String s) {
        return HeaderSupport.removeAllHeader(this, s);
    }

    public RequestParam setAllHeader(Map map) {
        return HeaderSupport.setAllHeader(this, map);
    }

    public RequestParam setEncodedQuery(String s, Object o) {
        return ParamSupport.setEncodedQuery(this, s, o);
    }

    @Override
    public RequestParam setHeader(String s, String s1) {
        return HeaderSupport.setHeader(this, s, s1);
    }

    public RequestParam setNonAsciiHeader(String s, String s1) {
        return HeaderSupport.setNonAsciiHeader(this, s, s1);
    }

    public RequestParam setQuery(String s, Object o) {
        return ParamSupport.setQuery(this, s, o);
    }

    public RequestParam setRangeHeader(long l) {
        return HeaderSupport.setRangeHeaderFrom(this, l);
    }

    public RequestParam tag(Object o) {
        return ParamSupport.tag(this, o);
    }

    public RequestParam addAllEncodedQuery(Map map) {
        return ParamSupport.addAllEncodedQueryMap(this, map);
    }

    public RequestParam addAllHeader(Headers headers) {
        return HeaderSupport.addAllHeaders(this, headers);
    }

    public RequestParam addAllQuery(Map map) {
        return ParamSupport.addAllQueryMap(this, map);
    }

    @Override
    public RequestParam addHeader(String s, String s1) {
        return HeaderSupport.addHeader(this, s, s1);
    }

    @Override
    public RequestParam setRangeHeader(long l, long l1) {
        return HeaderSupport.setRangeHeader(this, l, l1);
    }
}
