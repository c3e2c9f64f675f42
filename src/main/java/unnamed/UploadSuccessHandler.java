package unnamed;

import java.io.File;

/**
 * Runs after the review submission succeeds. filePath is the value that submission reports.
 */
public final class UploadSuccessHandler extends Lambda
        implements BooleanCallback {
    final File file;
    final FaceResultCallback uploadCallback;

    public UploadSuccessHandler(File file, FaceResultCallback faceResultCallback) {
        super(1);
        this.file = file;
        this.uploadCallback = faceResultCallback;
    }

    @Override
    public Object invoke(Object object) {
        invoke((String) object);
        return Unit.INSTANCE;
    }

    public final void invoke(String filePath) {
        MediaUploader.setSuccessCount(MediaUploader.getSuccessCount() + 1);
        MediaUploader.getSuccessCount();
        // The file and its path are appended together, so both lists stay aligned by index.
        MediaUploader.getSelectedFiles().add(file);
        MediaUploader.getSelectedPaths().add(filePath);
        AppLogger.INSTANCE.log(MediaUploader.getTotalCount() + "  " + MediaUploader.getSuccessCount() + "  " + MediaUploader.getFailCount());
        // Only the result that completes the batch invokes the callback and closes the loading
        // dialog.
        if (MediaUploader.getTotalCount() == MediaUploader.getSuccessCount() + MediaUploader.getFailCount()) {
            uploadCallback.invoke(MediaUploader.getSelectedFiles(), MediaUploader.getSelectedPaths());
            DialogUtil.dismissLoading();
        }
    }
}
