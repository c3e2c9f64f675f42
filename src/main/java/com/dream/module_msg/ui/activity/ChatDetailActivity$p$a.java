/*
 * Boolean callback that ignores its value and asks the view model to update the target user's
 * setting with both flags true; the result is bound by ChatDetailActivity$p$a$a.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dream.module_msg.vm.ChatDetailViewModel;

public final class ChatDetailActivity$p$a extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    public ChatDetailActivity$p$a(ChatDetailActivity chatDetailActivity) {
        super(1);
        this.activity = chatDetailActivity;
    }

    @Override
    public Object invoke(Object bool) {
        invoke(((Boolean) bool).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        // Both true and false reach this call, because z is never read.
        ChatDetailActivity.getViewModel(this.activity).updateUserSetting(ChatDetailActivity.getTargetUserId(this.activity), true, true, new ChatDetailActivity$p$a$a(this.activity));
    }
}
