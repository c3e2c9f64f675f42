/*
 * Holds the base URL for requests, copied once from RxHttpManager's config when this class first
 * loads.
 */
package com.dream.http.manager;

import kotlin.jvm.internal.Intrinsics;

import com.dream.http.HttpConfig;

public final class RxHttpManagerKt {
    private static String baseUrl;

    public static final String getBaseUrl() {
        return baseUrl;
    }

    public static final void setBaseUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        baseUrl = str;
    }

    static {
        HttpConfig config = RxHttpManager.INSTANCE.getConfig();
        String url = config != null ? config.getBaseUrl() : null;
        // Touching this class before the config has a base URL throws, which the JVM reports as an
        // ExceptionInInitializerError on that first access.
        if (url == null) {
            throw new RuntimeException("App not set http domain");
        }
        baseUrl = url;
    }
}
