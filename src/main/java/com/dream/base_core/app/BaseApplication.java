/*
 * Application subclass that sets up app-wide services and forwards process lifecycle and memory
 * callbacks to AppInitializer.companion. The constructor runs before attachBaseContext, so
 * WeChatApiHolder is initialised while getAppContext still returns null. attachBaseContext
 * installs MultiDex and then publishes this instance as the static context. Memory callbacks also
 * free ImageLoader caches.
 */
package com.dream.base_core.app;

import androidx.multidex.MultiDex;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import unnamed.AppInitializer;
import com.blankj.utilcode.util.ThreadUtils;
import unnamed.ImageLoader;
import unnamed.WeChatApiHolder;

public class BaseApplication extends Application {
    public static final Companion companion = new Companion(null);
    @SuppressLint({"StaticFieldLeak"})
    private static Context appContext;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public static final Context getAppContext() {
        return appContext;
    }

    public BaseApplication() {
        WeChatApiHolder.INSTANCE.init();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        // getAppContext returns null until this line runs; TrimMemoryTask later reads the value
        // from a background thread.
        appContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.companion.initialize();
        AppInitializer.companion.attach(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppInitializer.companion.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        AppInitializer.companion.onTrimMemory(level);

        // At trim level 20 the memory cache is cleared here and the disk cache is cleared on an IO
        // thread through TrimMemoryTask. Every other level only reaches ImageLoader.onTrimMemory2
        // below.
        if (level == 20) {
            ImageLoader.clearMemory2(this);
            ThreadUtils.executeByIo(new TrimMemoryTask());
        }
        ImageLoader.onTrimMemory2(this, level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        AppInitializer.companion.onLowMemory();
        ImageLoader.clearMemory2(this);
    }


}
