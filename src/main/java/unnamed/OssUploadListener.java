/*
 * Receives the outcome of one OSS upload and feeds it into MediaUploader's shared batch counters.
 * A success report is handled on the UI thread: code 200 sends the returned data to resource
 * review, whose handlers do the counting, and any other code shows the message and counts a
 * failure. An onFailure report counts a failure the same way. When success plus failure equals the
 * total, the batch callback gets the selected files and paths and the loading dialog closes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

public final class OssUploadListener implements UploadListener {
    public final CoroutineScope scope;
    public final String uploadType;
    public final Function2 uploadCallback;
    public final File file;

    public OssUploadListener(CoroutineScope uploadScope, String str, Function2 faceResultCallback, File file) {
        this.scope = uploadScope;
        this.uploadType = str;
        this.uploadCallback = faceResultCallback;
        this.file = file;
    }

    @Override
    public void onProgress(long j, long j2, String str) {
    }

    @Override
    public void onSuccess(final int i, final String data, final String message) {
        AppLogger.INSTANCE.log("上传结果：" + i + "  " + data + "  " + message);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                handleUploadResponse(i, scope, uploadType, data, message, uploadCallback, file);
            }
        });
    }

    /**
     * i is the status from onSuccess, and str2 is the returned data sent to review. str3 is a
     * message, toasted only for a non-200 status and only when non-null.
     */
    private static final void handleUploadResponse(final int i, CoroutineScope uploadScope, String str, String str2, String str3, Function2 faceResultCallback, File file) {
        if (i == 200) {
            // A 200 is not yet counted. The success or failure handler handed to review counts it
            // later.
            UserRepository.INSTANCE.submitResourceReview(uploadScope, str, str2, new UploadSuccessHandler(file, faceResultCallback), new UploadFailureHandler(faceResultCallback));
            return;
        }
        if (str3 != null) {
            ToastUtil.show(str3);
        }
        MediaUploader.setFailCount(MediaUploader.getFailCount() + 1);
        MediaUploader.getFailCount();
        AppLogger.INSTANCE.log(MediaUploader.getTotalCount() + "  " + MediaUploader.getSuccessCount() + "  " + MediaUploader.getFailCount());
        // Example: with a total of 3 and 2 successes, this failure makes 2 + 1 = 3, so the
        // callback fires and loading is dismissed.
        if (MediaUploader.getTotalCount() == MediaUploader.getSuccessCount() + MediaUploader.getFailCount()) {
            faceResultCallback.invoke(MediaUploader.getSelectedFiles(), MediaUploader.getSelectedPaths());
            DialogUtil.dismissLoading();
        }
    }

    @Override
    public void onFailure(int i, String str) {
        // Like onSuccess, the failure is counted on the UI thread.
        ThreadUtils.runOnUiThread(() -> countFailure());
    }

    /**
     * Applies the same counting and completion check as the non-200 path in handleUploadResponse,
     * but shows no toast.
     */
    private void countFailure() {
        MediaUploader.setFailCount(MediaUploader.getFailCount() + 1);
        MediaUploader.getFailCount();
        AppLogger.INSTANCE.log(MediaUploader.getTotalCount() + "  " + MediaUploader.getSuccessCount() + "  " + MediaUploader.getFailCount());
        if (MediaUploader.getTotalCount() == MediaUploader.getSuccessCount() + MediaUploader.getFailCount()) {
            uploadCallback.invoke(MediaUploader.getSelectedFiles(), MediaUploader.getSelectedPaths());
            DialogUtil.dismissLoading();
        }
    }
}
