/*
 * Boolean callback that ignores its argument. It sends a setting update with the flags false,
 * false for the target user id the activity holds at call time, and binds the returned info
 * through ChatDetailMuteOffInfo.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatDetailMuteOff extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    @Override
    public Object invoke(Object p1) {
        invoke(((Boolean)p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean it) {
        ChatDetailActivity.getViewModel(activity).updateUserSetting(ChatDetailActivity.getTargetUserId(activity), false, false, new ChatDetailMuteOffInfo(activity));
    }

    public ChatDetailMuteOff(ChatDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
