/*
 * Opens the video picker once the camera and storage permission is granted, passing the stored
 * options and a VideoPickResultCallback that wraps the caller's callback. A denial does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.app.Activity;

public final class VideoPickPermissionListener implements PermissionHelper.PermissionListener {
    public final Activity activity;
    public final boolean multiSelect;
    public final int maxCount;
    public final int minCount;
    public final int maxSize;
    public final Function1 callback;

    public VideoPickPermissionListener(Activity activity, boolean multiSelect, int maxCount, int minCount, int maxSize, Function1 callback) {
        this.activity = activity;
        this.multiSelect = multiSelect;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.maxSize = maxSize;
        this.callback = callback;
    }

    @Override
    public void onPermissionDenied(boolean z) {
    }

    @Override
    public void onPermissionGranted() {
        // The fields go out in constructor order. pickVideos fills them from isPortrait,
        // screenOrientation, minDuration and maxDuration.
        ImagePicker.INSTANCE.openVideoPicker(this.activity, new VideoPickResultCallback(this.callback), this.multiSelect, this.maxCount, this.minCount, this.maxSize);
    }
}
