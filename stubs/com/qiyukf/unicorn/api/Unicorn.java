// Stand-in for NetEase Qiyu (Unicorn) customer service (the Qiyu SDK is not served): no service to reach.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

/** Opening a session only records it: the Qiyu service cannot be reached here. */
public final class Unicorn {
    private static ConsultSource lastSource;

    private Unicorn() {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        lastSource = source;
        Log.i("Unicorn", "customer service session asked for from " + (source == null ? null : source.uri) + " (" + title + "): Qiyu is not reachable");
    }

    public static ConsultSource getLastSource() {
        return lastSource;
    }
}
