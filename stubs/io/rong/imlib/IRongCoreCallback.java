// Stand-in for Rong IMLib's IRongCoreCallback (SDK not served): the callbacks the app's code names.
package io.rong.imlib;

import java.util.List;

public interface IRongCoreCallback {
    interface IDownloadMediaFileCallback {
        void onFileNameChanged(String newFileName);

        void onSuccess();

        void onProgress(int progress);

        void onError(IRongCoreEnum.CoreErrorCode code);

        void onCanceled();
    }

    interface UpdateUserProfileEnhancedCallback {
        void onSuccess();

        void onError(IRongCoreEnum.CoreErrorCode errorCode, List<String> errorKeys);
    }
}
