/*
 * Turns a video picker result into a new batch. It resets MediaUploader's counters and lists, sets
 * the total to the picked count, and hands the raw list to the callback. uploadVideoList can then
 * process that list without a reset of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class VideoPickResultCallback implements OnResultCallbackListener {
    public final Function1 callback;

    public VideoPickResultCallback(Function1 booleanCallback) {
        this.callback = booleanCallback;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList arrayList) {
        // A null or empty result only shows a toast. The counters are left as they were, and the
        // callback is not invoked.
        if (arrayList == null || arrayList.isEmpty()) {
            ToastUtil.show("文件不存在，请重新选择图片");
            return;
        }
        MediaUploader.setSuccessCount(0);
        MediaUploader.setFailCount(0);
        MediaUploader.setTotalCount(arrayList.size());
        MediaUploader.getSelectedFiles().clear();
        MediaUploader.getSelectedPaths().clear();
        this.callback.invoke(arrayList);
    }
}
