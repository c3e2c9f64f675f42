/*
 * Boolean callback that calls ChatDetailActivity.shareAppLink only when it is given true. False
 * does nothing, and the generic overload always returns Unit. Its body is the same as
 * ChatDetailSendSuccessB.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatDetailSendSuccessA extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    @Override
    public Object invoke(Object p1) {
        invoke(((Boolean)p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean p1) {
        if (p1) {
            ChatDetailActivity.shareAppLink(activity);
        }

    }

    public ChatDetailSendSuccessA(ChatDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
