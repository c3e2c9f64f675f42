/*
 * Starts an image upload batch from the picker's result. It resets MediaUploader's shared counters
 * and lists, sets the total to the number of picked items, and sends each existing file through
 * uploadFileToServer. Files that cannot be found are counted as failures at once. The batch
 * callback runs when successes plus failures reach the total.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

public final class ImagePickResultCallback implements OnResultCallbackListener {
    public final CoroutineScope scope;
    public final String uploadType;
    public final Activity activity;
    public final Function2 uploadCallback;

    public ImagePickResultCallback(CoroutineScope uploadScope, String str, Activity activity, Function2 faceResultCallback) {
        this.scope = uploadScope;
        this.uploadType = str;
        this.activity = activity;
        this.uploadCallback = faceResultCallback;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList arrayList) {
        // An empty or null result returns before the reset, so the previous batch state stays and
        // no callback fires.
        if (arrayList == null || arrayList.isEmpty()) {
            ToastUtil.show("文件不存在，请重新选择图片");
            return;
        }
        MediaUploader.setSuccessCount(0);
        MediaUploader.setFailCount(0);
        // Example: with 3 picked images and one missing, the missing one counts as a failure
        // during the loop. The callback fires when the other two have finished, since 2 + 1 = 3.
        // If every file is missing, the callback fires inside the loop on the last item.
        MediaUploader.setTotalCount(arrayList.size());
        MediaUploader.getSelectedFiles().clear();
        MediaUploader.getSelectedPaths().clear();
        CoroutineScope uploadScope = this.scope;
        String str = this.uploadType;
        Activity activity = this.activity;
        Function2 faceResultCallback = this.uploadCallback;
        for (LocalMedia localMedia : (ArrayList<LocalMedia>) arrayList) {
            String compressPath = localMedia != null ? localMedia.getCompressPath() : null;
            // Takes the compressed path when it is non-null and non-empty, and otherwise the plain
            // path. A null path becomes an empty-name File, whose exists() is false, so it is
            // treated as missing.
            String path = (compressPath == null || compressPath.length() == 0) ? localMedia != null ? localMedia.getPath() : null : localMedia != null ? localMedia.getCompressPath() : null;
            File file = new File(path == null ? "" : path);
            if (file.exists()) {
                MediaUploader.uploadFileStatic(MediaUploader.INSTANCE, uploadScope, str, activity, file, faceResultCallback);
            } else {
                // A missing file counts as a failure, so the batch still ends.
                AppLogger.INSTANCE.log("imgFile: " + file + " not exist");
                new UploadFailureHandler(faceResultCallback).invoke("imgFile: " + file + " not exist");
            }
        }
    }
}
