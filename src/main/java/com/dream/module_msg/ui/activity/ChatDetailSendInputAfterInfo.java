/*
 * Runs after the setting update started by ChatDetailSendInput. It binds the returned user info
 * first, then records the captured input text in GreetingStore and saves it as a draft through the
 * app's MsgService.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dream.module_msg.model.data.BatchUserInfoData;
import com.dream.module_msg_export.service.MsgService;

import unnamed.AppStateManager;
import unnamed.GreetingStore;
public final class ChatDetailSendInputAfterInfo extends Lambda implements Function1 {
    final ChatDetailActivity activity;

    final String inputContent;

    @Override
    public Object invoke(Object p1) {
        invoke((BatchUserInfoData)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(BatchUserInfoData p1) {
        ChatDetailActivity.bindUserInfo(activity, p1);
        GreetingStore.getInstance().saveInput(inputContent);
        MsgService service = AppStateManager.getMsgService();
        // A null target user id is passed on as a null draft key rather than being turned into a
        // string.
        Long targetUserId = ChatDetailActivity.getTargetUserId(activity);
        service.saveDraft(inputContent, targetUserId != null ? targetUserId.toString() : null);
    }

    public ChatDetailSendInputAfterInfo(ChatDetailActivity activity,
                                                 String inputContent) {
        super(1);
        this.activity = activity;
        this.inputContent = inputContent;
    }
}
