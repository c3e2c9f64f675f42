/*
 * Boolean callback that ignores its value and has the view model update the target user's setting
 * with flags false and true, then binds the returned info through ChatDetailActivity$o$b$a.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dream.module_msg.vm.ChatDetailViewModel;

public final class ChatDetailActivity$o$b extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    public ChatDetailActivity$o$b(ChatDetailActivity chatDetailActivity) {
        super(1);
        this.activity = chatDetailActivity;
    }

    @Override
    public Object invoke(Object bool) {
        invoke(((Boolean) bool).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        // z is not read, so true and false lead to the same false, true update.
        ChatDetailActivity.getViewModel(this.activity).updateUserSetting(ChatDetailActivity.getTargetUserId(this.activity), false, true, new ChatDetailActivity$o$b$a(this.activity));
    }
}
