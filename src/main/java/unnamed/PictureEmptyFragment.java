package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dream.picture_select.R;
import com.dream.picture_select.entity.LocalMedia;

/**
 * Implement an Fragment with no content
 */
public class PictureEmptyFragment extends PictureBaseFragment {
    public static final String TAG = "mp1";

    public static PictureEmptyFragment newInstance() {
        return new PictureEmptyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ps_empty;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on a fresh start; when restored from saved state, the camera or permission request
        // is not launched again.
        if (savedInstanceState == null) {
            // From Android Q the camera starts without asking for storage write permission first.
            if (VersionUtils.isAndroidQ()) {
                startCamera();
            } else {
                final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                PermissionChecker.getInstance().requestPermissions(this, permissions, new PermissionCallback() {

                    @Override
                    public void onDenied() {
                        // A denial does not close the fragment here; the same permissions are
                        // requested again.
                        requestPermissions(permissions);
                    }

                    @Override
                    public void onGranted() {
                        startCamera();
                    }

                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves nothing to return, so this empty host fragment is closed.
        if (resultCode == Activity.RESULT_CANCELED) {
            closeFragment();
        }
    }

    @Override
    public void onMediaSelected(LocalMedia result) {
        // Zero from validateMedia means the capture is accepted; any other value closes without
        // returning a result.
        if (validateMedia(result, false) == 0) {
            returnResult();
        } else {
            closeFragment();
        }
    }

    @Override
    public void onPermissionsResult(String[] permissionArray) {
        showLoadingDialog(false, null);
        boolean isHasCamera = PermissionChecker.isCameraGranted(getContext());
        // On Android Q only the camera permission is needed, below it the storage permission
        boolean isHasPermission = VersionUtils.isAndroidQ() ? isHasCamera : PermissionChecker.isStorageGranted(getContext());
        if (isHasPermission) {
            startCamera();
        } else {
            // The toast names the first missing permission, camera before storage; the fragment
            // closes either way.
            if (!PermissionChecker.isCameraGranted(getContext())) {
                ToastUtils.showToast(getContext(), getString(R.string.ps_camera));
            } else if (!PermissionChecker.isStorageGranted(getContext())) {
                ToastUtils.showToast(getContext(), getString(R.string.ps_jurisdiction));
            }
            closeFragment();
        }
        // The cached permission list is cleared after every result, granted or not.
        PermissionCache.permissions = new String[0];
    }
}
