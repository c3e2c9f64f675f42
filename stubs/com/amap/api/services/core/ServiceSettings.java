// Stand-in for the AMap search SDK's ServiceSettings (its web service cannot be reached here): the privacy-consent switches searches check.
package com.amap.api.services.core;

import android.content.Context;

public final class ServiceSettings {
    private static boolean shown, contained, agreed;

    private ServiceSettings() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        contained = isContains;
        shown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        agreed = isAgree;
    }

    /** Without consent the SDK refuses to search (the real one throws from its constructors). */
    public static void checkConsent() throws AMapException {
        if (!(shown && contained && agreed)) {
            throw new AMapException("隐私合规校验失败", 555570);
        }
    }
}
