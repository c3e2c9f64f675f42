/*
 * Keeps every link a page follows inside the same Tencent X5 WebView by loading it there itself.
 */
package com.dream.module_h5.activity;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public final class UrlWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // These Kotlin checks throw before any loading if view or url is null.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        view.loadUrl(url);
        // True tells the WebView the URL is handled, so it does not load it again.
        return true;
    }
}
