// Stand-in for the OpenInstall SDK (its service can't be reached here): answers the install
// parameters this device was installed with, which are none unless set.
package com.fm.openinstall;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    private static volatile String installData = "";

    /** The install parameters (JSON text) that the app's install link carried. */
    public static void setInstallData(String data) {
        installData = data;
    }

    public static void getInstall(AppInstallListener listener) {
        listener.onInstallFinish(new AppData("", installData), null);
    }

    /** Reports a completed registration of this install; the service is not reachable, so it is only logged. */
    public static void reportRegister() {
        System.out.println("[openinstall] reportRegister, install data " + installData);
    }
}
