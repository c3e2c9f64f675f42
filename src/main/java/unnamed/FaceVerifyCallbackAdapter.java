package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Bridges login and verification events to a single Function2, and releases the verifier
 * on every terminal path.
 */
public final class FaceVerifyCallbackAdapter implements FaceVerifyListener {
    public final AppCompatActivity activity;
    public final Function2 callback;

    public FaceVerifyCallbackAdapter(AppCompatActivity activity, Function2 faceResultCallback) {
        this.activity = activity;
        this.callback = faceResultCallback;
    }

    /**
     * With a null result the callback is not invoked, but the verifier is still released.
     */
    public static final void handleVerifyResult(Function2 faceResultCallback, FaceVerifyResult result) {
        Intrinsics.checkNotNullParameter(faceResultCallback, "$faceResultCallback");
        if (result != null) {
            if (result.isSuccess()) {
                AppLogger.INSTANCE.logDebug("刷脸成功！：" + result.getMessage());
                // Success always reports an empty message.
                faceResultCallback.invoke(true, "");
            } else {
                faceResultCallback.invoke(false, result.getError().getMessage());
                AppLogger.INSTANCE.logDebug("刷脸失败！");
            }
        }
        TencentFaceVerifier.getInstance().release();
    }

    @Override
    public void onLoginFailed(FaceVerifyError faceVerifyError) {
        Intrinsics.checkNotNullParameter(faceVerifyError, "error");
        callback.invoke(false, faceVerifyError.getMessage());
        AppLogger.INSTANCE.logError("TencentFaceVerifyUtil onLoginFailed...");
        TencentFaceVerifier.getInstance().release();

    }

    @Override
    public void onLoginSuccess() {
        // Verification only starts after login succeeds, using the activity passed at launch.
        TencentFaceVerifier.getInstance().startVerify(activity, faceVerifyResult -> {
            handleVerifyResult(callback, faceVerifyResult);
        });
    }
}
