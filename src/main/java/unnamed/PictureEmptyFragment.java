/*
 * Shows an empty layout and goes straight to the camera through the picture-select library's base
 * fragment. On first creation it opens the camera at once on Android Q and later; below Q it first
 * asks for storage write permission. A denial hands off to the settings flow, whose result either
 * opens the camera or shows a toast for the missing permission and closes. A cancelled activity
 * result or a rejected capture also closes the fragment, while an accepted capture is dispatched
 * as the selection result.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dream.picture_select.R;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.permissions.PermissionResultCallback;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.utils.ToastUtils;

/**
 * Implement an Fragment with no content
 */
public class PictureEmptyFragment extends PictureCommonFragment {
    public static final String TAG = "mp1";

    public static PictureEmptyFragment newInstance() {
        return new PictureEmptyFragment();
    }

    @Override
    public int getResourceId() {
        // Layout with no content; the fragment only hosts the camera flow.
        return R.layout.ps_empty;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only on first creation, so a state restore does not start the camera flow a second
        // time.
        if (savedInstanceState == null) {
            if (SdkVersionUtils.isQ()) {
                openSelectedCamera();
            } else {
                final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                PermissionChecker.getInstance().requestPermissions(this, permissions, new PermissionResultCallback() {

                    @Override
                    public void onDenied() {
                        // A denial does not close the fragment here; the same permissions are
                        // kept for the app's settings page (or the denied listener), then handlePermissionSettingResult.
                        handlePermissionDenied(permissions);
                    }

                    @Override
                    public void onGranted() {
                        openSelectedCamera();
                    }

                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera result closes this fragment instead of leaving an empty screen.
        if (resultCode == Activity.RESULT_CANCELED) {
            onKeyBackFragmentFinish();
        }
    }

    @Override
    public void dispatchCameraMediaResult(LocalMedia result) {
        // Zero from confirmSelect means the capture is accepted; any other value closes without
        // returning a result.
        if (confirmSelect(result, false) == 0) {
            dispatchTransformResult();
        } else {
            onKeyBackFragmentFinish();
        }
    }

    @Override
    public void handlePermissionSettingResult(String[] permissionArray) {
        // Reports the explanation event as ended (false) before the result is checked.
        onPermissionExplainEvent(false, null);
        boolean isHasCamera = PermissionChecker.isCheckCamera(getContext());
        // On Android Q only the camera permission is needed, below it the storage permission
        boolean isHasPermission = SdkVersionUtils.isQ() ? isHasCamera : PermissionChecker.isCheckWriteExternalStorage(getContext());
        if (isHasPermission) {
            openSelectedCamera();
        } else {
            // Camera is checked first, so when both permissions are missing only the camera
            // message is shown. The fragment closes either way.
            if (!PermissionChecker.isCheckCamera(getContext())) {
                ToastUtils.showToast(getContext(), getString(R.string.ps_camera));
            } else if (!PermissionChecker.isCheckWriteExternalStorage(getContext())) {
                ToastUtils.showToast(getContext(), getString(R.string.ps_jurisdiction));
            }
            onKeyBackFragmentFinish();
        }
        // Resets the shared record of requested permissions to empty so a later request does not
        // see these ones.
        PermissionConfig.CURRENT_REQUEST_PERMISSION = new String[0];
    }
}
