package com.dream.panyue

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.alibaba.android.arouter.core.LogisticsCenter
import androidx.work.Configuration
import com.alibaba.android.arouter.launcher.ARouter
import com.dream.base_core.app.BaseApplication
import com.dream.http.HttpConfig
import com.dream.http.manager.RxHttpManager
import unnamed.AuthFlow
import unnamed.CustomerService
import unnamed.FriendCache
import unnamed.UserManager
import unnamed.RongImManager

/**
 * The app's process: starts the SDKs once the user has agreed to the privacy terms (at once on a
 * later start, after the agreement dialog on the first).
 */
class PanyueApplication : BaseApplication(), Configuration.Provider {

    companion object {
        private const val CHANNEL = "official"
        private lateinit var application: PanyueApplication

        fun getApplication(): PanyueApplication = application

        /** The generated route tables; the app registers them itself instead of scanning dex files. */
        private val ROUTE_TABLES = listOf(
            "Root\$\$arouterapi", "Providers\$\$arouterapi",
            "Root\$\$panyue", "Root\$\$ModuleHome", "Root\$\$ModuleMine", "Root\$\$ModuleDynamic",
            "Root\$\$ModuleMsg", "Root\$\$ModuleH5", "Providers\$\$panyue", "Providers\$\$ModuleHome",
            "Providers\$\$ModuleMine", "Providers\$\$ModuleDynamic", "Providers\$\$ModuleMsg",
            "Providers\$\$ModuleH5", "Interceptors\$\$BusinessBase", "Root\$\$ModuleRouter", "Providers\$\$ModuleRouter",
        )
    }

    private var sdkStarted = false

    override fun onCreate() {
        super.onCreate()
        application = this
        // Routing carries no user data: every screen needs it, the agreement dialog included.
        registerRoutes()
        ARouter.init(this)
        if (FriendCache.isUserAgreeRule()) {
            initSdk()
        }
    }

    /** Starts the SDKs; runs once, after the privacy agreement. */
    fun initSdk() {
        if (sdkStarted) return
        sdkStarted = true
        // The stored session goes with every request from the first one on.
        RxHttpManager.init(this, HttpConfig(
            uid = UserManager.getCurrentUid()?.toString(), userToken = UserManager.getToken(),
            baseUrl = baseUrl(), ch = CHANNEL,
        ))
        RongImManager.init(this)
        UserManager.getLoginData()?.RYToken?.let { RongImManager.connect(it) }
        AuthFlow.INSTANCE.initJVerify((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0, this)
        CustomerService.init(this)
    }

    /** WorkManager (ConfigManager's downloads) starts on first use, without the AARs' start-up provider. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().setDefaultProcessName(packageName).build()

    /** The backend's address: the manifest's API_BASE_URL, or the system property panyue.baseUrl. */
    private fun baseUrl(): String = System.getProperty("panyue.baseUrl")
        ?: packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getString("API_BASE_URL")!!

    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in ROUTE_TABLES) {
            val name = "com.alibaba.android.arouter.routes.ARouter\$\$$table"
            if (runCatching { Class.forName(name) }.isSuccess) register.invoke(null, name)
        }
    }
}
