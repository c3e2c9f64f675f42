/*
 * Shows a web page inside the app in a web view built at runtime, with an optional title bar, and
 * lets page script call back into the app through a bridge registered under the name android. The
 * URL and the title flag come in as route parameters, initView builds and loads the view, and
 * onPageStarted records in ownPage whether the page being loaded shares the host of the invite
 * URL. Most bridge methods check that flag first, and permission requests are judged by the same
 * host test. Data the page asks for goes to the view model's callApi, and results coming back
 * through dataForH5LiveData are handed to the page by callJs as a call to callH5. Back navigation
 * walks the page history except on the start page and the agreement pages, and onDestroy empties
 * and detaches the view before destroying it.
 */
package com.dream.module_h5.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.R
import com.dream.base_core.base.BaseActivity
import com.dream.module_h5.databinding.H5ActivityBinding
import com.dream.module_h5.vm.H5ViewModel
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityConfig
import unnamed.EventBus
import unnamed.AppLogger
import unnamed.ClickUtils
import unnamed.ClipboardUtils
import androidx.core.content.ContextCompat
import unnamed.H5ResultEvent
import unnamed.InvitePosterDialog
import com.blankj.utilcode.util.GsonUtils
import unnamed.PrivacyAgreements
import unnamed.ShareDialog
import com.blankj.utilcode.util.ObjectUtils
import unnamed.ToastUtil
import unnamed.StatusBarHelper
import unnamed.getColor

@Route(path = "/h5/h5Activity")
class H5Activity : BaseActivity<H5ActivityBinding, H5ViewModel>() {
    /**
     * Loaded once at the end of initView, and compared against the current URL in handleBack to
     * decide when back closes the screen.
     */
    @JvmField
    @Autowired(name = "load_web_url")
    var webUrl: String = ""

    // 是否显示标题栏
    @JvmField
    @Autowired(name = "has_title")
    var showTitle: Boolean = true
    /**
     * Created in initView and set back to null in onDestroy, so every use goes through a null
     * check; callJs does nothing while it is null.
     */
    var webView: X5WebView? = null
    /**
     * The base toolbar is turned off because this screen shows its own title bar rlTitle, or none
     * at all.
     */
    override fun configure(mConfig: ActivityConfig) {
        super.configure(mConfig)
        mConfig.setShowToolbar(false)
    }

    // Joins the arguments for a JS call; JSON arguments are passed as-is, others are quoted
    private fun toJsArgs(vararg args: String): String {
        // Example: for the args abc and {"a":1} the result is "abc" , {"a":1}, with plain text
        // wrapped in double quotes and valid JSON inserted as a literal.
        val sb = StringBuilder()
        args.forEachIndexed { index, s ->
            if (!isJson(s)) {
                sb.append("\"")
                sb.append(s)
                sb.append("\"")
            } else {
                sb.append(s)
            }
            if (index != args.size - 1) {
                sb.append(" , ")
            }

        }
        return sb.toString()
    }

    /**
     * A leading [ selects array parsing and anything else object parsing; empty input and any
     * parse failure give false, so a bare number such as 42 counts as plain text and gets quoted.
     */
    private fun isJson(s: String): Boolean {
        if (TextUtils.isEmpty(s)) {
            return false
        }
        return try {
            if (s.startsWith("[")) {
                JSONArray(s)
            } else {
                JSONObject(s)
            }
            true
        } catch (e: JSONException) {
            false
        }
    }

    // Pages on which going back closes the screen instead of navigating the history
    private fun isTrustedUrl(url: String?): Boolean {
        // The match is on the exact string, so the same page with a different query or fragment is
        // not matched.
        return listOf(
            PrivacyAgreements.getUserAgreementUrl(),
            PrivacyAgreements.getPrivacyPolicyUrl(),
            PrivacyAgreements.getChildrenPolicyUrl()
        ).contains(url)
    }

    /** Whether the page shown is the app's own: one on the host of its H5 pages (PrivacyAgreements). */
    @Volatile
    private var ownPage = false

    private fun isOwnPage(url: String?): Boolean =
        url != null && Uri.parse(url).host == Uri.parse(PrivacyAgreements.getInviteUrl()).host

    /**
     * Builds javascript:name(args), giving name() with no args, and runs it through post so that
     * evaluation happens on the thread that owns the view, whichever thread callJs is called from.
     */
    fun callJs(methodName: String? ,vararg args : String) {
        val sb = StringBuilder()
        sb.append("javascript:"+methodName)
        if (args.isEmpty()) {
            sb.append("()")
        } else {
            sb.append("(")
            sb.append(toJsArgs(*args))
            sb.append(")")
        }

        webView?.let {
            it.post {
                runJavascript(sb)
            }
        }
    }

    /**
     * evaluateJavascript hands the script's return value to onJsResult, which does nothing with
     * it.
     */
    private fun runJavascript(sb: java.lang.StringBuilder) {
        webView?.let {
            it.evaluateJavascript(sb.toString()) { value ->
                onJsResult(value)
            }
        }
    }

    private fun onJsResult(value: String?) {

    }


    /**
     * With the title bar shown, fitTitleBar is applied to rlTitle and the status bar takes the
     * dark base color; without it, the status bar is transparent and fitTitleBar is applied to the
     * web container instead.
     */
    override fun initView() {
        if (showTitle) {
            binding.rlTitle.visibility = View.VISIBLE
            StatusBarHelper.fitTitleBar(binding.rlTitle)
            StatusBarHelper.setStatusBarColor(this, getColor(R.color.base_color_08050F))
        } else {
            StatusBarHelper.setStatusBarColor(this, getColor(android.R.color.transparent))
            StatusBarHelper.fitTitleBar(binding.flWebViewContainer)
            binding.rlTitle.visibility = View.GONE
        }
        // The view is added to flWebViewContainer filling it (-1 is MATCH_PARENT), and all clients
        // and the bridge are set up in this block around the first loadUrl.
        webView = X5WebView(this).also { x5WebView ->
            x5WebView.setBackgroundColor(ContextCompat.getColor(this, R.color.base_white))
            binding.flWebViewContainer.addView(x5WebView, FrameLayout.LayoutParams(-1, -1))
            x5WebView.view?.apply {
                overScrollMode = View.OVER_SCROLL_NEVER
                setVerticalScrollBarEnabled(false)
                setHorizontalScrollBarEnabled(false)
            }
            // Single-column layout with overview mode fits the page to the screen width; zoom
            // controls stay hidden.
            x5WebView.settings?.apply {
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                loadWithOverviewMode = true
                setDisplayZoomControls(false)
            }
            x5WebView.setWebViewClient(object : WebViewClient() {
                // URLs containing openapi.alipay.com leave this screen: an ACTION_VIEW intent
                // hands them to another app and the activity finishes. Every other URL is loaded
                // in this same view, and true is returned so that the view does not also load it
                // itself.
                override fun shouldOverrideUrlLoading(
                    webView: WebView, s: String
                ): Boolean {
                    AppLogger.log("shouldOverrideUrlLoading===> $s")
                    if (s.contains("openapi.alipay.com")) {
                        AppLogger.log("启动第三方浏览器打开支付宝网页支付")
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(s)
                        startActivity(intent)
                        finish()
                        return false
                    }
                    webView.loadUrl(s)
                    return true
                }

                override fun onReceivedSslError(
                    webView: WebView, sslErrorHandler: SslErrorHandler, sslError: SslError
                ) {
                    // Any certificate error cancels the load, so such a page is not shown.
                    sslErrorHandler.cancel()
                }

                override fun onPageStarted(view: WebView?, url: String, bitmap: Bitmap?) {
                    super.onPageStarted(view, url, bitmap)
                    // Refreshed at every page start, so the bridge checks follow the page now
                    // loading; the field is @Volatile because bridge calls read it from whichever
                    // thread they arrive on.
                    ownPage = isOwnPage(url)
                    showProgressState()
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Closes the progress state opened in onPageStarted.
                    dismissProgressDialog()
                }

                override fun onLoadResource(webView: WebView, url: String) {
                    super.onLoadResource(webView, url)
                }
            })
            x5WebView.setWebChromeClient(object : com.tencent.smtt.sdk.WebChromeClient() {

                override fun onPermissionRequest(permissionRequest: PermissionRequest) {
                    super.onPermissionRequest(permissionRequest)
                    // Only the app's own pages get what they ask for.
                    if (isOwnPage(permissionRequest.origin?.toString())) {
                        permissionRequest.grant(permissionRequest.resources)
                    } else {
                        permissionRequest.deny()
                    }
                }

                override fun onReceivedTitle(view: WebView, s: String) {
                    // An empty title is ignored, so the previous title stays on screen.
                    if (ObjectUtils.isNotEmpty(s)) {
                        binding.tvTitle.text = s
                    }
                }
            })
            x5WebView.loadUrl(webUrl)
            binding.ivBack.setOnClickListener { handleBack() }
            // Each @JavascriptInterface method below can be called from page script as
            // android.name(...); shareLink, copy, sharePoster, getDataByUrl and receiveH5Result
            // return at once unless ownPage is set.
            x5WebView.addJavascriptInterface(object {
                @JavascriptInterface
                fun shareLink(downloadLink: String) {
                    if (!ownPage) return
                    // isFastClick drops rapid repeats, and the dialog is created through
                    // runOnUiThread so that it is built on the main thread.
                    if (ClickUtils.isFastClick()) {
                        return
                    }
                    runOnUiThread { showDownloadDialog(downloadLink) }
                }

                @JavascriptInterface
                fun copy(copyText: String) {
                    if (!ownPage) return
                    ClipboardUtils.copy(copyText)
                    ToastUtil.show("复制成功")
                }

                @JavascriptInterface
                fun sharePoster(inviteCode: String, downloadLink: String) {
                    if (!ownPage) return
                    if (ClickUtils.isFastClick()) {
                        return
                    }
                    runOnUiThread { showInvitePosterDialog(inviteCode, downloadLink) }
                }

                @JavascriptInterface
                fun getDataByUrl(paramJson: String, apiName: String) {
                    if (!ownPage) return
                    AppLogger.log("apiName = " + apiName + ", paramJson = " + paramJson)
                    // The answer comes back later through dataForH5LiveData, observed in
                    // onViewReady, and reaches the page as a callH5 call.
                    viewModel.callApi(paramJson, apiName)
                }

                @JavascriptInterface
                fun H5GetVersion() {
                    // The data entry holds a JSON string of its own, so the page receives
                    // something like {"apiName":"H5GetVersion","data":"{...}"} and has to parse
                    // data a second time.
                    val versionData: MutableMap<String, String> = HashMap()
                    versionData["versionCode"] =
                        com.blankj.utilcode.util.AppUtils.getAppVersionCode().toString()
                    versionData["versionName"] = com.blankj.utilcode.util.AppUtils.getAppVersionName()
                    versionData["pkgNameA"] = com.blankj.utilcode.util.AppUtils.getAppPackageName()
                    val versionMap: MutableMap<String, String> = HashMap()
                    versionMap["apiName"] = "H5GetVersion"
                    versionMap["data"] = GsonUtils.toJson(versionData)
                    val jsResult = GsonUtils.toJson(versionMap)
                    callJs("callH5",jsResult)
                }

                private fun showInvitePosterDialog(inviteCode: String, downloadLink: String) {
                    val invitePosterDialog = InvitePosterDialog(this@H5Activity)
                    invitePosterDialog.show()
                    invitePosterDialog.setPosterData(inviteCode, downloadLink)
                }

                private fun showDownloadDialog(downloadLink: String) {
                    val shareDialog = ShareDialog(this@H5Activity)
                    shareDialog.show()
                    shareDialog.setShareUrl(downloadLink)
                }

                @JavascriptInterface
                fun receiveH5Result(jsonString: String) {
                    if (!ownPage) return
                    AppLogger.log("receiveH5Result jsonString：$jsonString")
                    // Passes the page's result string to EventBus subscribers as an H5ResultEvent,
                    // then closes the screen.
                    EventBus.post(H5ResultEvent(jsonString))
                    finish()
                }

                @JavascriptInterface
                fun goBack() {
                    finish()
                }
            }, "android")
        }
    }

    override fun onViewReady() {
        // Observed with this activity as owner, so values are delivered only while it is at least
        // started.
        viewModel.dataForH5LiveData.observe(this) { map ->
            val jsonMap = GsonUtils.toJson(map)
            AppLogger.log("返回给 web 的数据：$jsonMap")
            callJs("callH5",GsonUtils.toJson(map))
        }
    }

    // The back key goes back in the page's history as the title bar's back does.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBack()
    }

    /**
     * Closes when there is no history, when the current URL equals the start webUrl, or when it is
     * an agreement page; otherwise it goes back one page. Example: start on A, then open B: back
     * on B returns to A, and back on A finishes even if a redirect left history behind A. It does
     * nothing if webView is null.
     */
    fun handleBack() {
        webView?.apply {
            if (canGoBack()) {
                if (url == webUrl || isTrustedUrl(url)) {
                    finish()
                } else {
                    goBack()
                }
            } else {
                finish()
            }
        }
    }

    override fun onAttachedToWindow() {
        // Calls setLightMode with false each time the window is attached.
        StatusBarHelper.setLightMode(this, false)
    }

    override fun onDestroy() {
        // Teardown order: stop the page and blank its content, clear history and cache including
        // disk files, remove the view from its parent, then destroy it and drop the reference. The
        // cast expects the view still to have a ViewGroup parent.
        super.onDestroy()
        webView?.apply {
            loadUrl(null)
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            clearCache(true)
            (getParent() as ViewGroup).removeView(this@H5Activity.webView)
            destroy()
            this@H5Activity.webView = null
        }
    }
}
