/*
 * Background task queued by BaseApplication.onTrimMemory through ThreadUtils. On an IO thread it
 * clears the image disk cache using the static app context and returns no result. onSuccess
 * ignores completion.
 */
package com.dream.base_core.app;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import unnamed.ImageLoader;
public final class TrimMemoryTask extends ThreadUtils.SimpleTask {
    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public Object doInBackground() {
        Context instance = BaseApplication.getAppContext();
        // A missing app context is reported through Intrinsics instead of reaching
        // clearDiskCache2.
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            instance = null;
        }
        ImageLoader.clearDiskCache2(instance);
        return null;
    }
}
