package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dream.module_msg.vm.ChatDetailViewModel;

import unnamed.ImagePreviewHelper;
/**
 * True opens the VIP page and refreshes the basic info when the user comes back. False opens a private chat
 * with the first flag true.
 */
public final class ChatDetailActivity$p$b extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    public ChatDetailActivity$p$b(ChatDetailActivity chatDetailActivity) {
        super(1);
        this.activity = chatDetailActivity;
    }

    @Override
    public Object invoke(Object bool) {
        invoke(((Boolean) bool).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        if (z) {
            final ChatDetailActivity chatDetailActivity = this.activity;
            // The refresh waits for the return from the VIP page. The return stops the private-chat call below from
            // also running.
            ImagePreviewHelper.INSTANCE.openVip(() -> { refreshUserInfo(chatDetailActivity); return Unit.INSTANCE; });
            return;
        }
        ChatDetailActivity.getViewModel(this.activity).updateUserSetting(ChatDetailActivity.getTargetUserId(this.activity), true, true, new ChatDetailActivity$p$b$b(this.activity));
    }

    /**
     * Fetches basic info for the target user and binds the result through p$b$a.
     */
    private static final void refreshUserInfo(ChatDetailActivity chatDetailActivity) {
        ChatDetailActivity.getViewModel(chatDetailActivity).fetchUserBasicInfo(ChatDetailActivity.getTargetUserId(chatDetailActivity), new ChatDetailActivity$p$b$a(chatDetailActivity));
    }
}
