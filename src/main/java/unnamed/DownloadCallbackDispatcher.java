/*
 * Static helpers that pass each media download event straight to the matching method of the given
 * callback. Only the progress value, file name and error code are handed on.
 */
package unnamed;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

public abstract class DownloadCallbackDispatcher {

    public static void notifyProgress(IRongCoreCallback.IDownloadMediaFileCallback callback, String mediaUrl, int progress) {
        callback.onProgress(progress);
    }

    public static void notifyFileNameChanged(IRongCoreCallback.IDownloadMediaFileCallback callback, String mediaUrl, String filename) {
        callback.onFileNameChanged(filename);
    }

    public static void notifySuccess(IRongCoreCallback.IDownloadMediaFileCallback callback, String mediaUrl, String localPath) {
        callback.onSuccess();
    }

    /**
     * A null callback in any of these throws NullPointerException before anything is reported.
     */
    public static void notifyError(IRongCoreCallback.IDownloadMediaFileCallback callback, String mediaUrl, IRongCoreEnum.CoreErrorCode error) {
        callback.onError(error);
    }

    public static void notifyCanceled(IRongCoreCallback.IDownloadMediaFileCallback canceled, String mediaUrl) {
        canceled.onCanceled();
    }
}
