package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.LoginRouter;
public final class ChatDetailBlockToggle extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    @Override
    public Object invoke(Object p1) {
        invoke(((Boolean)p1).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Checked defers a status refresh until LoginRouter runs it; unchecked sends the setting
     * update with false, false immediately.
     */
    public final void invoke(boolean checked) {
        if (checked) {
            LoginRouter helper = LoginRouter.INSTANCE;

            helper.runWhenReady(() -> refreshMembers(activity));
        } else {
            ChatDetailActivity.getViewModel(activity).updateUserSetting(ChatDetailActivity.getTargetUserId(activity), false, false, new ChatDetailBlockOff(activity));
        }
    }

    /**
     * The target id is read when LoginRouter runs this, not when the toggle fired; the result is
     * bound through ChatDetailBlockRefresh.
     */
    private static final void refreshMembers(ChatDetailActivity this$0) {
        Intrinsics.e(this$0, "this$0");
        ChatDetailActivity.getViewModel(this$0).refreshStatus(ChatDetailActivity.getTargetUserId(this$0), new ChatDetailBlockRefresh(this$0));
    }

    public ChatDetailBlockToggle(ChatDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
