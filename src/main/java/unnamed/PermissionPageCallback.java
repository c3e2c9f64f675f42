/*
 * Relays the result of returning from the app's permission settings page. Success becomes
 * onPermissionGranted and failure becomes a permanent denial through onPermissionDenied(true).
 */
package unnamed;

import com.hjq.permissions.OnPermissionPageCallback;

import unnamed.PermissionHelper.PermissionListener;

public final class PermissionPageCallback implements OnPermissionPageCallback {
    public final PermissionListener listener;

    public PermissionPageCallback(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted() {
        this.listener.onPermissionGranted();
    }

    @Override
    public void onDenied() {
        this.listener.onPermissionDenied(true);
    }
}
