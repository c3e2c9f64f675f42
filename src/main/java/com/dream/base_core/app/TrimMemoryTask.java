package com.dream.base_core.app;

import android.content.Context;

import unnamed.AsyncTasks;
import unnamed.ImageLoader;
import unnamed.Preconditions;

public final class TrimMemoryTask extends AsyncTasks.Task {
    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public Object doInBackground() {
        Context instance = BaseApplication.getAppContext();
        // A missing app context is reported through Preconditions instead of reaching
        // clearDiskCache2.
        if (instance == null) {
            Preconditions.throwUninitializedPropertyAccessException("instance");
            instance = null;
        }
        ImageLoader.clearDiskCache2(instance);
        return null;
    }
}
