package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ImagePreviewHelper;
public final class ChatDetailSendRefreshToggle extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    @Override
    public Object invoke(Object p1) {
        invoke(((Boolean)p1).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Unlike the Top and Block toggles, unchecked sends no request; only checked schedules a
     * refresh on the return from the VIP page.
     */
    public final void invoke(boolean checked) {
        if (checked) {
            ImagePreviewHelper helper = ImagePreviewHelper.INSTANCE;

            helper.openVip(() -> { refreshMembers(activity); return Unit.INSTANCE; });
        }
    }

    /**
     * The target id is read when the user comes back from the VIP page, not when the toggle fired; the result is
     * bound through ChatDetailSendRefresh.
     */
    private static final void refreshMembers(ChatDetailActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ChatDetailActivity.getViewModel(this$0).fetchUserBasicInfo(ChatDetailActivity.getTargetUserId(this$0), new ChatDetailSendRefresh(this$0));
    }

    public ChatDetailSendRefreshToggle(ChatDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
