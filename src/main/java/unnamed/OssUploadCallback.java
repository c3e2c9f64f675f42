/*
 * Receives the result of an asynchronous OSS put and turns it into calls on an UploadListener. On
 * success it reports the status code and the object's CDN address; on failure it logs whichever
 * client and service details exist and reports the service status code and raw message.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;

public final class OssUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    public final UploadListener uploadListener;

    public final String cdnUrl;

    public final String objectKey;

    public final File file;

    public OssUploadCallback(UploadListener uploadListener, String cdnUrl, String objectKey, File file) {
        this.uploadListener = uploadListener;
        this.cdnUrl = cdnUrl;
        this.objectKey = objectKey;
        this.file = file;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // A null result reports -1; the address joins cdnUrl, objectKey and the file name without
        // separators, e.g. "c/" + "k/" + "a.png" gives "c/k/a.png", matching the key the uploader
        // built.
        uploadListener.onSuccess(result != null ? result.getStatusCode() : -1, cdnUrl + objectKey + file.getName(), "");
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // Request exception
        String str;
        if (clientExcepion != null) {
            // 本地异常如网络异常等
            clientExcepion.printStackTrace();
            str = clientExcepion.toString();
        } else {
            str = "";
        }
        if (serviceException != null) {
            // 服务异常
            LogUtils.e("ErrorCode", serviceException.getErrorCode());
            LogUtils.e("RequestId", serviceException.getRequestId());
            LogUtils.e("HostId", serviceException.getHostId());
            LogUtils.e("RawMessage", serviceException.getRawMessage());
            // When both exceptions are present, the service text replaces the client text in the
            // log line below.
            str = serviceException.toString();
        }
        LogUtils.i("PutObject", str);
        UploadListener listener = uploadListener;
        // Without a service exception the listener gets -1 and an empty message, even when a
        // client exception occurred.
        int statusCode = serviceException != null ? serviceException.getStatusCode() : -1;
        String rawMessage = serviceException != null ? serviceException.getRawMessage() : null;
        if (rawMessage == null) {
            rawMessage = "";
        }
        listener.onFailure(statusCode, rawMessage);
    }
}
