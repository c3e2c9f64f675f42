/*
 * Each call creates, shows and returns a new loading dialog, so the caller must keep it to dismiss
 * it.
 */
package unnamed;

import android.app.Activity;

/** Shows the loading dialog over an activity. */
public final class LoadingDialogHelper {
    public static final LoadingDialogHelper INSTANCE = new LoadingDialogHelper();

    private LoadingDialogHelper() {
    }

    public final LoadingDialog showLoading(Activity activity, String message) {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setMessage(message);
        dialog.show();
        return dialog;
    }
}
