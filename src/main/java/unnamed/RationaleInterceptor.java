package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.PermissionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a tip dialog ahead of the system permission request.
 */
public final class RationaleInterceptor implements OnPermissionInterceptor {
    public final String tip;
    public final Function0 cancelCallback;

    public RationaleInterceptor(String str, Function0 cancelCallback) {
        this.tip = str;
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void launchPermissionRequest(final Activity activity, final List allPermissions, final OnPermissionCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(allPermissions, "allPermissions");
        final OnPermissionInterceptor interceptor = this;
        final Function0 cancel = this.cancelCallback;
        // Show the rationale first; the system request only starts once the user confirms
        DialogHelper2.showTipDialog(
            confirmed -> {
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(allPermissions, "$allPermissions");
                Intrinsics.checkNotNullParameter(interceptor, "$interceptor");
                // Confirming hands a copy of the list to PermissionFragment together with this
                // interceptor and the original callback, so results still arrive at the callback.
                if (confirmed) {
                    PermissionFragment.launch(activity, new ArrayList(allPermissions), interceptor, callback);
                } else {
                    // Declining skips the request entirely. The callback gets neither onGranted
                    // nor onDenied, only cancelCallback if one was set.
                    Function0 cancelCallback = cancel;
                    if (cancelCallback != null) {
                        cancelCallback.invoke();
                    }
                }
                return kotlin.Unit.INSTANCE;
            },
            this.tip);
    }
}
