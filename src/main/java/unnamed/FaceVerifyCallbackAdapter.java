/*
 * Turns the face-verification SDK's two-stage callbacks into one Function2 of a success flag and a
 * message. After initSdk logs in, onLoginSuccess starts verification in the held activity and
 * passes the result to handleVerifyResult; a login failure reports at once. Success reports true
 * with an empty message, and failure reports false with the SDK's error description.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

/**
 * Bridges login and verification events to a single Function2, and releases the verifier
 * on every terminal path.
 */
public final class FaceVerifyCallbackAdapter implements WbCloudFaceVerifyLoginListener {
    /**
     * The activity that the verification screen is started from once login succeeds.
     */
    public final AppCompatActivity activity;
    public final Function2 callback;

    public FaceVerifyCallbackAdapter(AppCompatActivity activity, Function2 faceResultCallback) {
        this.activity = activity;
        this.callback = faceResultCallback;
    }

    public static final void handleVerifyResult(Function2 faceResultCallback, WbFaceVerifyResult result) {
        Intrinsics.checkNotNullParameter(faceResultCallback, "$faceResultCallback");
        // A null result invokes no callback, but the SDK is still released below.
        if (result != null) {
            if (result.isSuccess()) {
                AppLogger.INSTANCE.debug("刷脸成功！：" + result.getSign());
                faceResultCallback.invoke(true, "");
            } else {
                faceResultCallback.invoke(false, result.getError().getDesc());
                AppLogger.INSTANCE.debug("刷脸失败！");
            }
        }
        WbCloudFaceVerifySdk.getInstance().release();
    }

    @Override
    public void onLoginFailed(WbFaceError faceVerifyError) {
        Intrinsics.checkNotNullParameter(faceVerifyError, "error");
        callback.invoke(false, faceVerifyError.getDesc());
        AppLogger.INSTANCE.error("TencentFaceVerifyUtil onLoginFailed...");
        WbCloudFaceVerifySdk.getInstance().release();

    }

    @Override
    public void onLoginSuccess() {
        // The lambda captures callback so the static handler can report without a reference to
        // this adapter.
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, faceVerifyResult -> {
            handleVerifyResult(callback, faceVerifyResult);
        });
    }
}
