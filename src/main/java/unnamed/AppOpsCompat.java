/*
 * Answers app-op permission checks across Android releases and returns AppOpsManager mode
 * integers. checkOp is the entry point. On API 29 and up it uses the AppOpsApi29 helpers; below
 * that it falls back to checkOpCompat. checkOpCompat uses AppOpsApi23 on API 23 and up and a fixed
 * mode on older releases. The nested classes only forward to platform calls, so each newer API is
 * reached only behind a matching SDK_INT check.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

public abstract class AppOpsCompat {

    /**
     * The uid argument is used only on API 29 and up. Older releases ignore it and go through
     * checkOpCompat, which notes a proxy op for packageName instead of only reading a mode.
     */
    public static int checkOp(Context context, int uid, String op, String packageName) {
        int newMode;
        if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = AppOpsApi29.getAppOpsManager(context);
            int modeForSelf = AppOpsApi29.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageName);
            // Any non-zero mode (anything but AppOpsManager.MODE_ALLOWED) for the calling uid and
            // packageName is returned at once. Only when that check passes is the op checked again
            // for uid under this context's op package name, so both checks must allow it.
            if (modeForSelf != 0) {
                return modeForSelf;
            }
            newMode = AppOpsApi29.checkOpNoThrow(appOpsManager, op, uid, AppOpsApi29.getOpPackageName(context));
        } else {
            newMode = checkOpCompat(context, op, packageName);
        }
        return newMode;
    }

    public static int checkOpCompat(Context context, String op, String packageName) {
        int noteProxyOpNoThrow;
        // noteProxyOpNoThrow records the op as performed on behalf of packageName rather than just
        // reading it, and it reports a failing mode instead of throwing.
        if (Build.VERSION.SDK_INT >= 23) {
            noteProxyOpNoThrow = AppOpsApi23.noteProxyOpNoThrow(AppOpsApi23.getSystemService(context, AppOpsManager.class), op, packageName);
        } else {
            // Below API 23 no platform call is made and the fixed mode 1
            // (AppOpsManager.MODE_IGNORED) is returned.
            noteProxyOpNoThrow = 1;
        }
        return noteProxyOpNoThrow;
    }

    public static String permissionToOpCompat(String permission) {
        String str;
        if (Build.VERSION.SDK_INT >= 23) {
            str = AppOpsApi23.permissionToOp(permission);
        } else {
            // Callers must handle null here: it is returned below API 23, and permissionToOp also
            // returns null for a permission that has no matching op.
            str = null;
        }
        return str;
    }

    public static abstract class AppOpsApi23 {

        public static <T> T getSystemService(Context context, Class<T> cls) {
            return context.getSystemService(cls);
        }

        /**
         * Unlike noteProxyOpNoThrow below, this variant throws SecurityException when the op is
         * not allowed.
         */
        public static int noteProxyOp(AppOpsManager appOpsManager, String str, String str2) {
            return appOpsManager.noteProxyOp(str, str2);
        }

        public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String str, String str2) {
            return appOpsManager.noteProxyOpNoThrow(str, str2);
        }

        public static String permissionToOp(String str) {
            return AppOpsManager.permissionToOp(str);
        }
    }

    public static abstract class AppOpsApi29 {

        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }

        public static AppOpsManager getAppOpsManager(Context context) {
            return (AppOpsManager) context.getSystemService(AppOpsManager.class);
        }

        public static int checkOpNoThrow(AppOpsManager appOpsManager, String str, int i, String str2) {
            int i2 = 1;
            // A null manager yields mode 1, the same value the pre-API-23 branch uses, so a
            // missing service does not read as allowed.
            if (appOpsManager != null) {
                i2 = appOpsManager.checkOpNoThrow(str, i, str2);
            }
            return i2;
        }
    }
}
