// Stand-in for the app's hook in its IMKit (SDK not served): asked before the input panel is used.
package io.rong.imkit.config;

public interface ConversationBottomInputPanelOperateListener {
    void onOperate(ConversationBottomInterceptorResultListener resultListener);
}
