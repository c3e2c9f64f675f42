/*
 * Callback for the setting update that ChatDetailBlockToggle sends when its switch is unchecked.
 * It casts the incoming object to BatchUserInfoData and passes it, with the captured activity, to
 * ChatDetailActivity.bindUserInfo.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dream.module_msg.model.data.BatchUserInfoData;

public final class ChatDetailBlockOff extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    @Override
    public Object invoke(Object p1) {
        invoke((BatchUserInfoData)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(BatchUserInfoData p1) {
        ChatDetailActivity.bindUserInfo(activity, p1);
    }

    public ChatDetailBlockOff(ChatDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
