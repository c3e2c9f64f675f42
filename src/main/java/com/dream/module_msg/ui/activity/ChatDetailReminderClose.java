/*
 * Completion callback for the request that sets the reminder to true. It stores the exact hint
 * string that ChatDetailReminderToggle compares against, so the next toggle takes the disabling
 * branch.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatDetailReminderClose extends Lambda implements Function0 {
    final ChatDetailActivity activity;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        ChatDetailActivity.setNotificationHint(activity, "\u5173\u95ed\u6d88\u606f\u63d0\u9192");
    }

    public ChatDetailReminderClose(ChatDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
