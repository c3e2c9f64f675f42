// Stand-in for the AMap 3D map SDK's MapsInitializer (the map SDK renders through native code): the privacy-consent switches the map checks.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean privacyShown, privacyContained, privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** The map draws only after the app reported that the user saw and agreed to the privacy terms. */
    static boolean consented() {
        return privacyShown && privacyContained && privacyAgreed;
    }
}
