package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dream.module_msg.model.data.BatchUserInfoData;

/**
 * Binds the basic info fetched on the return from the VIP page. The value is passed through
 * unchecked.
 */
public final class ChatDetailActivity$q$b$a extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    public ChatDetailActivity$q$b$a(ChatDetailActivity chatDetailActivity) {
        super(1);
        this.activity = chatDetailActivity;
    }

    @Override
    public Object invoke(Object batchUserInfoData) {
        invoke((BatchUserInfoData) batchUserInfoData);
        return Unit.INSTANCE;
    }

    public final void invoke(BatchUserInfoData batchUserInfoData) {
        ChatDetailActivity.bindUserInfo(this.activity, batchUserInfoData);
    }
}
