/*
 * Uploads a file to OSS with temporary STS credentials and forwards progress and outcome to an
 * UploadListener. upload resolves the endpoint, builds the client configuration and credentials,
 * creates a put request whose key is object_key plus the file name, attaches server callback
 * parameters and a progress hook, then starts the asynchronous put whose result goes to an
 * OssUploadCallback. The method returns before the upload finishes, and a new client is built on
 * every call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class OssUploader {


    public static final OssUploader INSTANCE = new OssUploader();

    /**
     * Example: 512 of 1024 bytes gives ratio "50.0%"; that string is logged and passed to the
     * listener along with both sizes.
     */
    public static final void onUploadProgress(UploadListener uploadListener, PutObjectRequest request, long currentSize, long totalSize) {
        String str = "currentSize: " + currentSize + " totalSize: " + totalSize;
        LogUtils.i("PutObject", str);
        String ratio = (float) currentSize / totalSize * 100 + "%";
        // trimIndent drops the shared leading indentation and the blank first and last lines of
        // this multi-line message before it goes to AppLogger.
        String progressMsg = StringsKt.trimIndent(
                "\n                 当前: " + currentSize + ", 总: " + totalSize + ", 比例: " + ratio + "\n                 \n                 "
        );
        AppLogger.INSTANCE.log("progressMsg = " + progressMsg);
        uploadListener.onProgress(currentSize, totalSize, ratio);
    }

    public final void upload(String access_key_secret, String access_key_id, String token, String bucket_name, String object_key, String region, String cdn_url, String callback_body, String callback_Url, File file, Context context, UploadListener uploadListener) {

        OSSClient oss;

        String str = endpoint(context, region);

        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // Timeouts are in milliseconds, 45 s to connect and 15 s per socket read, with at most six
        // parallel requests and two retries.
        clientConfiguration.setConnectionTimeout(45000);
        clientConfiguration.setSocketTimeout(15000);
        clientConfiguration.setMaxConcurrentRequest(6);
        clientConfiguration.setMaxErrorRetry(2);
        // an endpoint with a path (the OSS_ENDPOINT setting) keeps it in front of bucket and key
        clientConfiguration.setCustomPathPrefixEnable(true);
        // The provider takes the key id before the key secret, the reverse of this method's
        // parameter order.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(access_key_id, access_key_secret, token);
        oss = new OSSClient(context, str, credentialProvider, clientConfiguration);
        AppLogger.INSTANCE.log("filePath：" + file.getAbsolutePath() + "  fileUploadUrl: " + str);
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket_name, object_key + file.getName(), file.getAbsolutePath());
        // These entries ask the OSS service to call callback_Url with callback_body as a JSON body
        // after the object is stored.
        putObjectRequest.setCallbackParam(MapsKt.hashMapOf(
                TuplesKt.to("callbackUrl", callback_Url),
                TuplesKt.to("callbackBody", callback_body),
                TuplesKt.to("callbackBodyType", "application/json")
        ));
        putObjectRequest.setProgressCallback((progressRequest, currentSize, totalSize) -> onUploadProgress(uploadListener, progressRequest, currentSize, totalSize));
        oss.asyncPutObject(putObjectRequest, new OssUploadCallback(uploadListener, cdn_url, object_key, file));
    }

    /**
     * The OSS endpoint: the OSS_ENDPOINT setting (system property panyue.ossEndpoint, else the
     * manifest meta-data) when there is one, else the region's public endpoint.
     */
    static String endpoint(Context context, String region) {
        String setting = System.getProperty("panyue.ossEndpoint");
        if (setting == null) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                setting = meta == null ? null : meta.getString("OSS_ENDPOINT");
            } catch (PackageManager.NameNotFoundException e) {
                setting = null;
            }
        }
        // An empty setting counts as absent, so the endpoint built from the region is used.
        return setting != null && !setting.isEmpty() ? setting : "https://oss-" + region + ".aliyuncs.com";
    }
}
