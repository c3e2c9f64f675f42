/*
 * Counts one failed upload in MediaUploader's shared batch state. If that makes successes plus
 * failures equal the total, it hands the batch callback the files and paths gathered so far and
 * closes the loading dialog. Callers use it for missing files, rejected videos and the review
 * step's failure path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UploadFailureHandler extends Lambda
        implements Function1 {
    final Function2 uploadCallback;

    public UploadFailureHandler(Function2 faceResultCallback) {
        super(1);
        this.uploadCallback = faceResultCallback;
    }

    @Override
    public Object invoke(Object object) {
        invoke((String) object);
        return Unit.INSTANCE;
    }

    public final void invoke(String errorMsg) {
        MediaUploader.setFailCount(MediaUploader.getFailCount() + 1);
        MediaUploader.getFailCount();
        AppLogger.INSTANCE.log(MediaUploader.getTotalCount() + "  " + MediaUploader.getSuccessCount() + "  " + MediaUploader.getFailCount());
        // Example: with a total of 1 and no successes, this failure gives 0 + 1 = 1, so the
        // callback receives empty lists.
        if (MediaUploader.getTotalCount() == MediaUploader.getSuccessCount() + MediaUploader.getFailCount()) {
            uploadCallback.invoke(MediaUploader.getSelectedFiles(), MediaUploader.getSelectedPaths());
            DialogUtil.dismissLoading();
        }
    }
}
