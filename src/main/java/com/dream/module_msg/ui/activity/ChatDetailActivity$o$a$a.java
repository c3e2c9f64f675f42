/*
 * Result callback for a user-setting update: it casts the value to BatchUserInfoData and forwards
 * it, possibly null, to ChatDetailActivity.bindUserInfo on the captured activity.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dream.module_msg.model.data.BatchUserInfoData;

public final class ChatDetailActivity$o$a$a extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    public ChatDetailActivity$o$a$a(ChatDetailActivity chatDetailActivity) {
        super(1);
        this.activity = chatDetailActivity;
    }

    @Override
    public Object invoke(Object batchUserInfoData) {
        // Null passes through as null, and a value of another type throws ClassCastException.
        invoke((BatchUserInfoData) batchUserInfoData);
        return Unit.INSTANCE;
    }

    public final void invoke(BatchUserInfoData batchUserInfoData) {
        ChatDetailActivity.bindUserInfo(this.activity, batchUserInfoData);
    }
}
