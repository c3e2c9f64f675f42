/*
 * Forwards a push token error to the push event listener registered with RongPushClient; if no
 * listener is registered, the error is dropped.
 */
package unnamed;

import io.rong.push.PushEventListener;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;

public abstract class PushTokenErrorNotifier {
    public static void notifyTokenError(PushType pushType, long errorCode, String msg) {
        PushEventListener listener = RongPushClient.getPushEventListener();
        if (listener != null) {
            listener.onGetTokenError(pushType, errorCode, msg);
        }
    }
}
