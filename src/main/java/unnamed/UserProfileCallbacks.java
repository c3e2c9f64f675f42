/*
 * Static helpers that forward results to the IM library's UpdateUserProfileEnhancedCallback.
 */
package unnamed;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

import java.util.List;

public abstract class UserProfileCallbacks {

    /**
     * value is cast to List<String> without a check. A non-List value throws ClassCastException,
     * but a List of other element types passes the cast.
     */
    public static void notifyError(
            IRongCoreCallback.UpdateUserProfileEnhancedCallback callback,
            IRongCoreEnum.CoreErrorCode coreErrorCode,
            Object value
    ) {
        //noinspection unchecked
        callback.onError(coreErrorCode, (List<String>) value);
    }

    public static void notifyComplete(
            IRongCoreCallback.UpdateUserProfileEnhancedCallback callback,
            IRongCoreEnum.CoreErrorCode coreErrorCode,
            List<String> list) {

    }
}
