// Stand-in for the app's hook in its IMKit (SDK not served): answers whether the input panel's action is stopped.
package io.rong.imkit.config;

public interface ConversationBottomInterceptorResultListener {
    /** true: the app intercepts (the input is not sent); false: the input panel goes on. */
    void onResult(boolean intercepted);
}
