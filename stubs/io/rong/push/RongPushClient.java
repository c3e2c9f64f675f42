// Stand-in for Rong push's RongPushClient (SDK not served): holds the app's push event listener.
package io.rong.push;

public class RongPushClient {
    private static PushEventListener pushEventListener;

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }

    public static PushEventListener getPushEventListener() {
        return pushEventListener;
    }
}
