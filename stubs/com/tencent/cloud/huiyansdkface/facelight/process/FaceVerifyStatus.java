// Stand-in for the Tencent Cloud face-liveness SDK (huiyansdkface, not served): the verify modes.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
