/*
 * Counts one upload that passed review and records its file and returned path in MediaUploader's
 * shared lists. Once successes plus failures reach the total, it fires the batch callback with
 * both lists and closes the loading dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class UploadSuccessHandler extends Lambda
        implements Function1 {
    final File file;
    final Function2 uploadCallback;

    public UploadSuccessHandler(File file, Function2 faceResultCallback) {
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
        // The file and path are added together, keeping both lists the same length and in the same
        // order.
        MediaUploader.getSelectedFiles().add(file);
        MediaUploader.getSelectedPaths().add(filePath);
        AppLogger.INSTANCE.log(MediaUploader.getTotalCount() + "  " + MediaUploader.getSuccessCount() + "  " + MediaUploader.getFailCount());
        // Example: with a total of 2 and one earlier failure, this success gives 1 + 1 = 2, so the
        // callback receives one file and one path.
        if (MediaUploader.getTotalCount() == MediaUploader.getSuccessCount() + MediaUploader.getFailCount()) {
            uploadCallback.invoke(MediaUploader.getSelectedFiles(), MediaUploader.getSelectedPaths());
            DialogUtil.dismissLoading();
        }
    }
}
