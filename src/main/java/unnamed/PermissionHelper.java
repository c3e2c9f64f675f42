package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.hjq.permissions.XXPermissions;

import java.util.Arrays;
import java.util.List;

/**
 * Singleton reached through INSTANCE. Every request method returns at once and reports the outcome
 * later through the listener.
 */
public final class PermissionHelper {

    public static final PermissionHelper INSTANCE = new PermissionHelper();

    public interface PermissionListener {
        void onPermissionGranted();
        /**
         * always is true after a permanent denial and on every settings page path. It is false for
         * an ordinary refusal or a partial grant.
         */
        void onPermissionDenied(boolean always);
    }

    /**
     * Unwraps ContextWrapper layers until an Activity turns up. Returns null for a null context or
     * for a chain that ends in a context that is neither.
     */
    public final Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
        return null;
    }

    public final void requestRecordAudio(Context context, PermissionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Mask 224 is 32 + 64 + 128, so deniedTip becomes "", deniedNeedToSetting becomes true and
        // cancelCallback becomes null. The tip text is kept because bit 4 is clear.
        requestPermissions$default(
            this,
            context,
            true,
            com.blankj.utilcode.util.AppUtils.getAppName() + "需要您开启麦克风及储存权限，以便正常使用语音录制等功能",
            listener,
            new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.RECORD_AUDIO"},
            null,
            false,
            null,
            224,
            null);
    }

    public final void requestCamera(Context context, PermissionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        requestPermissions$default(
            this,
            context,
            true,
            com.blankj.utilcode.util.AppUtils.getAppName() + "需要开启相机权限，以正常进行实名认证",
            listener,
            new String[]{"android.permission.CAMERA"},
            null,
            false,
            null,
            224,
            null);
    }

    public final void requestLocation(
        Context context,
        boolean showTip,
        PermissionListener listener,
        Function0 onRationDialogCancelListener,
        String deniedTip,
        boolean deniedNeedToSetting) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(onRationDialogCancelListener, "onRationDialogCancelListener");
        requestPermissions(
            context,
            showTip,
            "为了基于地理位置向你推荐用户，请授权我们获取位置权限",
            listener,
            new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"},
            deniedTip,
            deniedNeedToSetting,
            onRationDialogCancelListener);
    }

    public final void requestManageStorage(Context context, PermissionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // showTip is false, so the empty tip is never shown and the request goes through
        // PermissionCallbackPrivate. The false passed for deniedNeedToSetting is replaced by true
        // through mask bit 64.
        requestPermissions$default(
            this,
            context,
            false,
            "",
            listener,
            new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"},
            null,
            false,
            null,
            224,
            null);
    }

    public final void requestCameraAndStorage(Context context, PermissionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        requestPermissions$default(
            this,
            context,
            true,
            com.blankj.utilcode.util.AppUtils.getAppName() + "需要开启相机和存储权限，以便拍摄、保存、选取照片在" + com.blankj.utilcode.util.AppUtils.getAppName() + "中使用",
            listener,
            new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.CAMERA"},
            null,
            false,
            null,
            224,
            null);
    }

    public final void requestPermissions(
        Context context,
        boolean showTip,
        String permissionTip,
        PermissionListener listener,
        String[] permissions,
        String deniedTip,
        boolean deniedNeedToSetting,
        Function0 cancelCallback) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // A null context ends the call without notifying the listener.
        if (context == null) return;
        // With showTip the rationale dialog comes before the system request. Cancelling that
        // dialog reaches only cancelCallback, not the listener.
        if (showTip) {
            // The library gets its own copy of the array, not the caller's.
            XXPermissions.with(context)
                .permission(Arrays.copyOf(permissions, permissions.length))
                .interceptor(new RationaleInterceptor(permissionTip, cancelCallback))
                .request(new PermissionCallback(listener, context, deniedNeedToSetting, deniedTip, cancelCallback));
            return;
        }
        XXPermissions.with(context)
            .permission(Arrays.copyOf(permissions, permissions.length))
            .request(new PermissionCallbackPrivate(listener, context, deniedNeedToSetting, deniedTip, cancelCallback));
    }

    /**
     * Bits 2, 16 and 32 of i default showTip to true, deniedTip to "" and deniedNeedToSetting to
     * true.
     */
    public static /* synthetic */ void requestLocation$default(PermissionHelper permissionHelper, Context context, boolean z, PermissionListener permissionListener, Function0 cancelCallback, String str, boolean z2, int i, Object obj) {
        permissionHelper.requestLocation(
            context,
            (i & 2) != 0 ? true : z,
            permissionListener,
            cancelCallback,
            (i & 16) != 0 ? "" : str,
            (i & 32) != 0 ? true : z2);
    }

    public static /* synthetic */ void requestPermissions$default(PermissionHelper permissionHelper, Context context, boolean z, String str, PermissionListener permissionListener, String[] strArr, String str2, boolean z2, Function0 cancelCallback, int i, Object obj) {
        permissionHelper.requestPermissions(
            context,
            z,
            (i & 4) != 0 ? "" : str,
            permissionListener,
            strArr,
            (i & 32) != 0 ? "" : str2,
            (i & 64) != 0 ? true : z2,
            (i & 128) != 0 ? null : cancelCallback);
    }

    /**
     * Without an Activity the settings page cannot open, so the listener gets a permanent denial
     * straight away.
     */
    public final void startPermissionPage(Context context, PermissionListener listener, List permissions) {
        Activity activity = findActivity(context);
        if (activity == null) {
            listener.onPermissionDenied(true);
        } else {
            XXPermissions.startPermissionActivity(activity, permissions, new PermissionPageCallback(listener));
        }
    }

    /**
     * Static bridge the callback classes use to reach startPermissionPage.
     */
    public static /* synthetic */ void access$startPermissionPage(PermissionHelper helper, Context context, PermissionListener listener, List permissions) {
        helper.startPermissionPage(context, listener, permissions);
    }
}
