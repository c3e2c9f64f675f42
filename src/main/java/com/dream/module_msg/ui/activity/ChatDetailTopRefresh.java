package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dream.module_msg.model.data.BatchUserInfoData;

public final class ChatDetailTopRefresh extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    @Override
    public Object invoke(Object p1) {
        invoke((BatchUserInfoData)p1);
        return Unit.INSTANCE;
    }

    /**
     * Binds the status re-read by ChatDetailTopToggle.refreshMembers once the user is back from the VIP page.
     */
    public final void invoke(BatchUserInfoData p1) {
        ChatDetailActivity.bindUserInfo(activity, p1);
    }

    public ChatDetailTopRefresh(ChatDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
