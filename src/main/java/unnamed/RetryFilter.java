/*
 * Maps a CloudResponse to a boolean: false when its errorCode is -7, otherwise true exactly when
 * the response is not successful.
 */
package unnamed;

import com.tencent.turingcam.NbXuL;

/**
 * 请求结果过滤器：错误码为 -7 时返回 false，否则在请求未成功时返回 true
 */
public class RetryFilter implements NbXuL {

    @Override
    public boolean a(CloudResponse resData) {
        if (resData.errorCode == -7) {
            return false;
        }
        return !resData.isSuccessful();
    }
}
