/*
 * Turns an integer result into the boolean that the Rong IM bottom-interceptor listener expects.
 * The activity and listener are captured at construction, and each call reports exactly one result
 * to the listener.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.rong.imkit.config.ConversationBottomInterceptorResultListener;

public final class ChatDetailInterceptCallback extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    final ConversationBottomInterceptorResultListener listener;

    @Override
    public Object invoke(Object p1) {
        invoke(((Number)p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int p1) {
        // Only 0 counts as success: the unlock is requested before the listener gets true. Any
        // other code, such as 1 or -1, reports false with no unlock.
        if (p1 == 0) {
            ChatDetailActivity.requestUnlock(activity);
            listener.onResult(true);
        } else {
            listener.onResult(false);
        }

    }

    public ChatDetailInterceptCallback(ChatDetailActivity activity,
                                                ConversationBottomInterceptorResultListener listener) {
        super(1);
        this.activity = activity;
        this.listener = listener;
    }
}
