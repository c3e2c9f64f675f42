// Stand-in for XXPermissions' OnPermissionCallback (library not served).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** allGranted: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain: at least one was denied with "don't ask again" (the system will not ask). */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
