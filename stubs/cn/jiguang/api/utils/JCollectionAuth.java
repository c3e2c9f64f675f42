// Stand-in for JCore's JCollectionAuth (SDK not served): the data-collection switches the app sets.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static volatile boolean autoWakeup = true;

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }

    public static boolean isAutoWakeupEnabled() {
        return autoWakeup;
    }
}
