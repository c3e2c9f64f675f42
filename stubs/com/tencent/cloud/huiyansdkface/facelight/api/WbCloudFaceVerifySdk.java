// Stand-in for the Tencent Cloud face-liveness SDK (huiyansdkface: its service and camera checks can't run here).
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

/**
 * Logs in with the order the app's server issued ({@link InputData} under "inputData") and answers
 * a face check for it. Login fails when a field of the order, the app id or the licence is
 * missing; the face check passes for a logged-in order and carries its sign back. No face is taken.
 */
public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private InputData loggedIn;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        Object input = data == null ? null : data.getSerializable("inputData");
        if (!(input instanceof InputData) || !((InputData) input).isComplete()) {
            loggedIn = null;
            listener.onLoginFailed(new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "11000", "传入参数为空", "inputData incomplete"));
            return;
        }
        loggedIn = (InputData) input;
        listener.onLoginSuccess();
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        InputData order = loggedIn;
        if (order == null) {
            listener.onFinish(new WbFaceVerifyResult(false, null,
                    new WbFaceError(WbFaceError.WBFaceErrorDomainNativeProcess, "41000", "未登录", "startWbFaceVerifySdk before login")));
            return;
        }
        listener.onFinish(new WbFaceVerifyResult(true, order.openApiSign, null));
    }

    public void release() {
        loggedIn = null;
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                         String openApiUserId, String openApiSign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }

        boolean isComplete() {
            for (String s : new String[]{faceId, agreementNo, openApiAppId, openApiNonce, openApiUserId, openApiSign, keyLicence}) {
                if (s == null || s.isEmpty()) return false;
            }
            return verifyMode != null;
        }
    }
}
