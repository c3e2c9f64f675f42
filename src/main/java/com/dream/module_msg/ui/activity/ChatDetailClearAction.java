package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.ImagePreviewHelper;
public final class ChatDetailClearAction extends Lambda implements Function0 {
    final ChatDetailActivity activity;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * Only navigates: it opens the report page for the activity's current target user id, read at the time
     * of the call.
     */
    public final void perform() {
        ImagePreviewHelper.INSTANCE.reportUser(ChatDetailActivity.getTargetUserId(activity));
    }

    public ChatDetailClearAction(ChatDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
