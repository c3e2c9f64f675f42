/*
 * Flips the message reminder for the activity's target id, picking the direction from the hint
 * text the activity holds. Each request's callback then writes the other hint, so repeated calls
 * alternate. This uses getTargetId, not the getTargetUserId used by the setting updates.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatDetailReminderToggle extends Lambda implements Function0 {
    final ChatDetailActivity activity;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // The hint names the action on offer, so the reminder is switched to the opposite state
        if (Intrinsics.areEqual(ChatDetailActivity.getNotificationHint(activity), "\u5173\u95ed\u6d88\u606f\u63d0\u9192")) {
            // When the hint matches, the reminder is set to false and ChatDetailReminderOpen
            // replaces the hint once the request completes.
            ChatDetailActivity.getViewModel(activity).setReminder(ChatDetailActivity.getTargetId(activity), false, new ChatDetailReminderOpen(activity));
        } else {
            ChatDetailActivity.getViewModel(activity).setReminder(ChatDetailActivity.getTargetId(activity), true, new ChatDetailReminderClose(activity));
        }
    }

    public ChatDetailReminderToggle(ChatDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
