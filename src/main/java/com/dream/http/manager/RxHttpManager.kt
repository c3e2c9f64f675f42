/*
 * Builds the app-wide RxHttp client from an HttpConfig and lets later calls edit that same config.
 * init stores the config and registers its base URL. It then builds an OkHttp client with a
 * file-backed cookie store, ten-second timeouts and the caller's interceptors, and installs a hook
 * that stamps version, device and timestamp headers on each request. The updateConfig overloads
 * change nothing until init has run.
 */
package com.dream.http.manager

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.dream.http.HttpConfig
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cookie.CookieStore


object RxHttpManager {

    /**
     * Null until init runs; it holds the caller's own instance, so both sides see later edits.
     */
    var config: HttpConfig? = null

    /**
     * 初始化HTTP，需要在自己app里初始化，给它传递配置实体类
     */
    fun init(context: Application, config: HttpConfig, addInterceptor: List<Interceptor>?=null, addNetworkInterceptor: List<Interceptor>?=null) {
        LogUtils.i("HttpLog", "RxHttpManager config baseUrl: ${config.baseUrl}   debug: ${config.debug}")
        this.config = config
        // The config is already stored when a missing baseUrl throws here, so a failed init still
        // leaves it set.
        RxHttpManagerKt.setBaseUrl(config.baseUrl ?: throw RuntimeException("App not set http domain"))

        val cookieJar = File(context.externalCacheDir, "RxHttpCookie").let { CookieStore(it) }
        val httpClient = OkHttpClient.Builder().cookieJar(cookieJar)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
        addInterceptor?.apply {
            forEach {
                httpClient.addInterceptor(it)
            }
        }
        addNetworkInterceptor?.apply {
            forEach {
                httpClient.addNetworkInterceptor(it)
            }
        }

        RxHttpPlugins.init(httpClient.build())
            .setDebug(config.debug, false, 2)
            .setOnParamAssembly {
                // common headers added to every request
                it.addHeader("versionName", AppUtils.getAppVersionName())
                    .addHeader("versionCode", "${AppUtils.getAppVersionCode()}")
                    .addHeader("requestStartTime", "${System.currentTimeMillis()}")
                    .addHeader("deviceType", "android")
            }

    }


    fun updateConfig(uid: Long?, userToken: String?){
        LogUtils.i("HttpLog", "Rxhttp updateConfig uid: $uid   hasUserToken: ${userToken != null}")
        // A null uid clears the stored uid rather than keeping the old one.
        config?.uid =uid?.toString()
        config?.userToken = userToken
    }

    fun updateConfig(oaid: String?){
        LogUtils.i("HttpLog", "Rxhttp updateConfig oaid: $oaid")
        config?.oaid =oaid
    }

}
