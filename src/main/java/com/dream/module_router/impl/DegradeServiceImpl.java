/*
 * Handles routes ARouter could not resolve. When the lost postcard carries an http or https URI,
 * its extras, the URI's query parameters and the full URL are packed into a Bundle, and the
 * request is sent again to the H5 route. Any other postcard is dropped without navigating.
 */
package com.dream.module_router.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;

import java.util.Set;

@Route(path = "/router/degradeService")
public final class DegradeServiceImpl implements DegradeService {

    @Override
    public void onLost(Context context, Postcard postcard) {
        if (postcard == null) {
            return;
        }
        Uri uri = postcard.getUri();
        String uriString = uri != null ? uri.toString() : null;
        // URLUtil returns false for a null string, so a postcard with no URI ends here, as does
        // any scheme other than http or https.
        if (!URLUtil.isHttpUrl(uriString) && !URLUtil.isHttpsUrl(uriString)) {
            return;
        }

        Bundle bundle = postcard.getExtras();
        // Existing extras are reused, so values the caller put on the postcard travel on, but a
        // query parameter with the same key overwrites them.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The full URL is stored under "load_web_url", the key the H5 page reads. A query parameter
        // of that name is skipped in the loop below.
        bundle.putString("load_web_url", uriString);

        Uri postcardUri = postcard.getUri();
        Set<String> queryParameterNames = postcardUri != null ? postcardUri.getQueryParameterNames() : null;
        if (queryParameterNames != null) {
            for (String key : queryParameterNames) {
                if ("load_web_url".equals(key)) {
                    continue;
                }
                Uri candidate = postcard.getUri();
                // getQueryParameter returns the first value of a repeated key, so ?a=1&a=2 puts
                // "1" under a.
                String value = candidate != null ? candidate.getQueryParameter(key) : null;
                bundle.putString(key, value);
            }
        }

        // Lost http(s) routes are opened in the H5 page instead (PathReplaceServiceImpl maps
        // /web/h5 to its route)
        Uri h5Uri = Uri.parse("ed://c.sample.example/web/h5");
        ARouter.getInstance().build(h5Uri).with(bundle).navigation(context);
    }

    @Override
    public void init(Context context) {
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
