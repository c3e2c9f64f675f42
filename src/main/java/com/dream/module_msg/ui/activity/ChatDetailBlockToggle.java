package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ImagePreviewHelper;
public final class ChatDetailBlockToggle extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    @Override
    public Object invoke(Object p1) {
        invoke(((Boolean)p1).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Checked defers a status refresh until the user comes back from the VIP page; unchecked sends the setting
     * update with false, false immediately.
     */
    public final void invoke(boolean checked) {
        if (checked) {
            ImagePreviewHelper helper = ImagePreviewHelper.INSTANCE;

            helper.openVip(() -> { refreshMembers(activity); return Unit.INSTANCE; });
        } else {
            ChatDetailActivity.getViewModel(activity).updateUserSetting(ChatDetailActivity.getTargetUserId(activity), false, false, new ChatDetailBlockOff(activity));
        }
    }

    /**
     * The target id is read when the user comes back from the VIP page, not when the toggle fired; the result is
     * bound through ChatDetailBlockRefresh.
     */
    private static final void refreshMembers(ChatDetailActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ChatDetailActivity.getViewModel(this$0).fetchUserBasicInfo(ChatDetailActivity.getTargetUserId(this$0), new ChatDetailBlockRefresh(this$0));
    }

    public ChatDetailBlockToggle(ChatDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
