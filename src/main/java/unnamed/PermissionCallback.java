/*
 * Turns the result of a permission request made behind a rationale dialog into calls on a
 * PermissionListener. A denial the user has made permanent either opens the app's permission
 * settings page at once, or first shows a tip dialog whose answer goes to retryRequest. Other
 * denials show a toast and report a plain denial. A partial grant still counts as success when the
 * request included a location permission and enough of it was granted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import unnamed.PermissionHelper.PermissionListener;

public final class PermissionCallback implements OnPermissionCallback {
    public final PermissionListener listener;
    public final Context context;
    /**
     * True to open the settings page without asking first after a permanent denial.
     */
    public final boolean directToSettings;
    public final String deniedTip;
    /**
     * Run when the user declines the settings dialog; may be null.
     */
    public final Function0 cancelCallback;

    public PermissionCallback(PermissionListener listener, Context context, boolean directToSettings, String deniedTip, Function0 cancelCallback) {
        this.listener = listener;
        this.context = context;
        this.directToSettings = directToSettings;
        this.deniedTip = deniedTip;
        this.cancelCallback = cancelCallback;
    }

    /**
     * The listener gets onPermissionDenied(true) before the settings page or dialog appears. It
     * may then get a later onPermissionGranted if the user grants access on the settings page.
     */
    @Override
    public void onDenied(final List permissions, boolean everDenied) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        if (everDenied) {
            String defaultTip = "部分权限未能正常授予,部分功能可能无法使用";
            if (this.directToSettings) {
                this.listener.onPermissionDenied(true);
                ToastUtil.show(defaultTip);
                PermissionHelper.access$startPermissionPage(PermissionHelper.INSTANCE, this.context, this.listener, permissions);
            } else {
                this.listener.onPermissionDenied(true);
                final CharSequence charSequence = this.deniedTip;
                // A null or empty deniedTip falls back to the default tip text.
                String tipText = (charSequence == null || charSequence.length() == 0) ? "部分权限未能正常授予,部分功能可能无法使用" : this.deniedTip;
                final Context context = this.context;
                final PermissionListener listener = this.listener;
                final Function0 cancel = this.cancelCallback;
                DialogHelper2.showTipDialog(
                        confirmed -> { retryRequest(context, listener, permissions, cancel, confirmed); return Unit.INSTANCE; },
                        tipText);
            }
        } else {
            ToastUtil.show("所需权限未能正常授予,部分功能可能无法使用");
            this.listener.onPermissionDenied(false);
        }
    }

    /**
     * Example: a request for coarse and fine location on API 31 or later where the user grants
     * only coarse gives allGranted false. Coarse is in the list and isGranted reports it, so the
     * listener is told the request was granted. Below API 31 every listed permission must be
     * granted.
     */
    @Override
    public void onGranted(List permissions, boolean allGranted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        if (allGranted) {
            this.listener.onPermissionGranted();
        } else if (permissions.contains("android.permission.ACCESS_COARSE_LOCATION") || permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
            // From API 31 on, either location permission is accepted as granted
            if (Build.VERSION.SDK_INT >= 31) {
                boolean anyGranted = false;
                for (Object permission : permissions) {
                    if (XXPermissions.isGranted(this.context, (String) permission)) {
                        anyGranted = true;
                    }
                }
                if (anyGranted) {
                    this.listener.onPermissionGranted();
                } else {
                    this.listener.onPermissionDenied(false);
                }
            } else if (XXPermissions.isGranted(this.context, permissions)) {
                this.listener.onPermissionGranted();
            } else {
                this.listener.onPermissionDenied(false);
            }
        } else {
            ToastUtil.show("部分权限未能正常授予,部分功能可能无法使用");
            this.listener.onPermissionDenied(false);
        }
    }

    public static final void retryRequest(Context context, PermissionListener listener, List permissions, Function0 cancelCallback, boolean confirmed) {
        // Receives the dialog's answer. Confirming opens the settings page. Declining runs
        // cancelCallback if one was given and tells the listener nothing more.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(permissions, "$permissions");
        if (confirmed) {
            PermissionHelper.access$startPermissionPage(PermissionHelper.INSTANCE, context, listener, permissions);
        } else if (cancelCallback != null) {
            cancelCallback.invoke();
        }
    }
}
