/*
 * Prepares the argument Bundle for the face-verification SDK from config data and starts the SDK.
 * startFaceVerify builds the Bundle through buildVerifyArguments, which first asks
 * buildVerifyInput for the serialized InputData and then adds fixed UI and upload options. The
 * Bundle goes to initSdk together with a FaceVerifyCallbackAdapter that carries the caller's
 * callback. The instance holds no state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dream.module_mine.model.data.TencentFaceConfigData;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

public final class FaceVerifyLauncher {
    public static final FaceVerifyLauncher instance = new FaceVerifyLauncher();

    /**
     * The options go into the same Bundle that holds "inputData", so the SDK reads both from one
     * object.
     */
    public final Bundle buildVerifyArguments(TencentFaceConfigData faceConfigData) {
        Bundle buildVerifyInput = buildVerifyInput(faceConfigData);
        buildVerifyInput.putString("colorMode", "white");
        buildVerifyInput.putString("customerTipsInUpload", "已提交审核，请耐心等待结果");
        buildVerifyInput.putInt("uiType", 1);
        buildVerifyInput.putString("compareType", "idCard");
        buildVerifyInput.putBoolean("videoUpload", false);
        buildVerifyInput.putBoolean("videoCheck", false);
        buildVerifyInput.putBoolean("playVoice", false);
        return buildVerifyInput;
    }

    /**
     * A null faceConfigData is allowed: each config-derived field of InputData is then null, while
     * the fixed values are still set.
     */
    public final Bundle buildVerifyInput(TencentFaceConfigData faceConfigData) {
        Bundle bundle = new Bundle();
        WbCloudFaceVerifySdk.InputData faceVerifyConfig = new WbCloudFaceVerifySdk.InputData(
                faceConfigData != null ? faceConfigData.getFace_id() : null,
                faceConfigData != null ? faceConfigData.getAgreement_no() : null,
                "YOUR_APP_ID", "1.0.0",
                faceConfigData != null ? faceConfigData.getNonce() : null,
                faceConfigData != null ? faceConfigData.getUser_id() : null,
                faceConfigData != null ? faceConfigData.getSign() : null,
                ((FaceVerifyStatus.Mode) null).GRADE, "YOUR_LICENCE_KEY"
        );
        bundle.putSerializable("inputData", faceVerifyConfig);
        return bundle;
    }


    public final void startFaceVerify(AppCompatActivity activity,
                                      TencentFaceConfigData faceConfigData, Function2 faceResultCallback) {
        // Throws if the callback is null, before any SDK work.
        Intrinsics.checkNotNullParameter(faceResultCallback, "faceResultCallback");
        // A rapid repeated tap returns without starting the SDK and without invoking the callback.
        if (ClickUtils.isFastClick()) {
            return;
        }
        Bundle bundle = buildVerifyArguments(faceConfigData);
        WbCloudFaceVerifySdk.getInstance().initSdk(
                activity,
                bundle,
                new FaceVerifyCallbackAdapter(activity, faceResultCallback));
    }
}
