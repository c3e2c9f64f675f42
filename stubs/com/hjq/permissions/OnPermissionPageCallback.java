// Stand-in for XXPermissions' OnPermissionPageCallback (library not served).
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    void onDenied();
}
