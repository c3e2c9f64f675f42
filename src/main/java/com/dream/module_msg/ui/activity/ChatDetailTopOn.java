/*
 * Boolean callback whose argument is ignored. It sends a setting update with the flags true, false
 * for the activity's current target user id, and binds the returned user info through
 * ChatDetailTopOnInfo.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatDetailTopOn extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    @Override
    public Object invoke(Object p1) {
        invoke(((Boolean)p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean it) {
        ChatDetailActivity.getViewModel(activity).updateUserSetting(ChatDetailActivity.getTargetUserId(activity), true, false, new ChatDetailTopOnInfo(activity));
    }

    public ChatDetailTopOn(ChatDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
