/*
 * Receives the typed text and rejects a null value through the Kotlin parameter check. It then
 * sends a setting update with the flags false, false for the current target user, and
 * ChatDetailSendInputAfterInfo carries the text on.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatDetailSendInput extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    @Override
    public Object invoke(Object p1) {
        invoke((String)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(String inputContent) {
        Intrinsics.checkNotNullParameter(inputContent, "inputContent");
        ChatDetailActivity.getViewModel(activity).updateUserSetting(ChatDetailActivity.getTargetUserId(activity), false, false, new ChatDetailSendInputAfterInfo(activity, inputContent));
    }

    public ChatDetailSendInput(ChatDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
