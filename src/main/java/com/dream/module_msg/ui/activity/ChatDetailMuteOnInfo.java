/*
 * Completion callback for the update sent by ChatDetailMuteOn. It casts the incoming object to
 * BatchUserInfoData and hands it, with the captured activity, to ChatDetailActivity.bindUserInfo,
 * returning Unit.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dream.module_msg.model.data.BatchUserInfoData;

public final class ChatDetailMuteOnInfo extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    @Override
    public Object invoke(Object p1) {
        invoke((BatchUserInfoData)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(BatchUserInfoData p1) {
        ChatDetailActivity.bindUserInfo(activity, p1);
    }

    public ChatDetailMuteOnInfo(ChatDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
