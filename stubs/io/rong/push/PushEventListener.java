// Stand-in for Rong push's PushEventListener (SDK not served): told when a push channel fails.
package io.rong.push;

public interface PushEventListener {
    void onGetTokenError(PushType pushType, long errorCode, String errorMessage);
}
