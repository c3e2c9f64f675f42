/*
 * A Tencent X5 WebView that, in either constructor, installs its own UrlWebViewClient, applies a
 * fixed set of web settings through initSettings, and then makes the rendering view clickable. It
 * can also hold a title TextView, given through setTitle and read back through getTitle_2.
 */
package com.dream.module_h5.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public final class X5WebView extends WebView {
    /**
     * Created per instance and assigned before setWebViewClient, so each view gets its own client.
     */
    public final WebViewClient webViewClient;
    /**
     * Null until setTitle is called; getTitle_2 returns whatever was last set, including null.
     */
    public TextView titleView;

    public X5WebView(Context context) {
        super(context);
        this.webViewClient = new UrlWebViewClient();
        // The null check runs only after super(context) has already used the context.
        Intrinsics.checkNotNullParameter(context, "context");
        this.setWebViewClient(this.webViewClient);
        this.initSettings();
        View view = this.getView();
        view.setClickable(true);
    }

    /**
     * Constructor used for layout inflation; it does the same setup as the one above but has no
     * null check on context.
     */
    public X5WebView(Context context, AttributeSet set) {
        super(context, set);
        this.webViewClient = new UrlWebViewClient();
        this.setWebViewClient(this.webViewClient);
        this.initSettings();
        View view = this.getView();
        view.setClickable(true);
    }

    public final X5WebView.ScrollListener getMListener() {
        return null;
    }

    public final TextView getTitle_2() {
        return this.titleView;
    }

    public final void setCustomScrollListener(X5WebView.ScrollListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    public final void setMListener(X5WebView.ScrollListener listener) {
    }

    public final void setTitle(TextView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Throws if canvas is null, before any child is drawn.
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        return super.drawChild(canvas, child, drawingTime);
    }

    /**
     * Called from both constructors; calling it again re-applies the same values.
     */
    public final void initSettings() {
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        // Together with setSupportMultipleWindows below, this lets page scripts ask for new
        // windows.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // Long.MAX_VALUE leaves the app cache with no practical size limit.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(2);
    }

    /**
     * Has no methods; it serves only as the parameter type of the listener setters.
     */
    public interface ScrollListener {

    }
}
