package com.dream.panyue

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dream.base_core.app.BaseApplication
import unnamed.FriendCache
import unnamed.RongImManager

/**
 * The app's process: starts the SDKs once the user has agreed to the privacy terms (at once on a
 * later start, after the agreement dialog on the first).
 */
class PanyueApplication : BaseApplication() {

    companion object {
        private lateinit var application: PanyueApplication

        fun getApplication(): PanyueApplication = application

        /** The generated route tables; the app registers them itself instead of scanning dex files. */
        private val ROUTE_TABLES = listOf(
            "Root\$\$arouterapi", "Providers\$\$arouterapi",
            "Root\$\$panyue", "Root\$\$ModuleHome", "Root\$\$ModuleMine", "Root\$\$ModuleDynamic",
            "Root\$\$ModuleMsg", "Root\$\$ModuleH5", "Providers\$\$panyue", "Providers\$\$ModuleHome",
            "Providers\$\$ModuleMine", "Providers\$\$ModuleDynamic", "Providers\$\$ModuleMsg",
            "Providers\$\$ModuleH5", "Interceptors\$\$BusinessBase",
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
        RongImManager.init(this)
    }

    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in ROUTE_TABLES) {
            val name = "com.alibaba.android.arouter.routes.ARouter\$\$$table"
            if (runCatching { Class.forName(name) }.isSuccess) register.invoke(null, name)
        }
    }
}
