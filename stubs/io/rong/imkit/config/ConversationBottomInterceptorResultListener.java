// Stand-in for the app's hook in its IMKit (SDK not served): answers whether the input panel may be used.
package io.rong.imkit.config;

public interface ConversationBottomInterceptorResultListener {
    void onResult(boolean allowed);
}
