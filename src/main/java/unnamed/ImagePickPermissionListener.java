/*
 * Waits for the camera and storage permission request made by MediaUploader.pickImages. Once
 * granted, it opens the image picker with the stored options and an ImagePickResultCallback, which
 * carries the upload scope, type and callback into the upload step. A denial does nothing, so no
 * picker opens and no upload callback fires.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import com.luck.picture.lib.config.SelectMimeType;

public final class ImagePickPermissionListener implements PermissionHelper.PermissionListener {
    public final Activity activity;
    public final boolean multiSelect;
    public final int maxCount;
    public final int minCount;
    public final CoroutineScope scope;
    public final String uploadType;
    public final Function2 uploadCallback;

    public ImagePickPermissionListener(Activity activity, boolean multiSelect, int maxCount, int minCount, CoroutineScope scope, String uploadType, Function2 uploadCallback) {
        this.activity = activity;
        this.multiSelect = multiSelect;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.scope = scope;
        this.uploadType = uploadType;
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void onPermissionDenied(boolean z) {
    }

    @Override
    public void onPermissionGranted() {
        ImagePicker imagePicker = ImagePicker.INSTANCE;
        Activity activity = this.activity;
        // multiSelect, maxCount and minCount reach openImagePicker in that order around the image
        // mime type. pickImages fills them from its isPortrait, screenOrientation and maxSelectNum
        // arguments.
        imagePicker.openImagePicker(activity, new ImagePickResultCallback(this.scope, this.uploadType, activity, this.uploadCallback), this.multiSelect, this.maxCount, SelectMimeType.ofImage(), this.minCount);
    }
}
