package com.dream.module_msg_export.service;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.rong.imlib.model.Conversation;

/**
 * 消息模块对外能力声明。
 */
public interface MsgService extends IProvider {
    /**
     * Obtained through ARouter as an IProvider, so implementations also receive its init(Context)
     * call.
     */
    void registerCallback(Function1 callback);

    void navigateTo(Context context, String uid, String nickname);

    void updateBadge(String conversationId, String badge);

    void clearUnread();

    void bindConversation(Conversation conversation, Function1 callback);

    void sendMessage(String conversationId, String messageJson);

    void saveDraft(String conversationId, String content);

    void unregisterCallback(Function1 callback);

    void reportEvent(String eventName, String eventId, String eventValue);
}
