/*
 * Completion callback for the request that sets the reminder to false. It stores a hint string
 * that differs from the one ChatDetailReminderToggle matches, so the next toggle takes the
 * enabling branch.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatDetailReminderOpen extends Lambda implements Function0 {
    final ChatDetailActivity activity;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        ChatDetailActivity.setNotificationHint(activity, "\u6253\u5f00\u6d88\u606f\u63d0\u9192");
    }

    public ChatDetailReminderOpen(ChatDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
