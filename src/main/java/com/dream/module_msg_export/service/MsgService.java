/*
 * Declares the message-module operations that callers obtain as an ARouter provider. Counts come
 * back as Integer through Function1 callbacks, one of them tied to a LifecycleOwner, and the other
 * methods take content, targetId, uid and nickname strings.
 */
package com.dream.module_msg_export.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 消息模块对外能力声明。
 */
public interface MsgService extends IProvider {
    void getTotalUnreadCount(Function1<? super Integer, Unit> callback);

    void navigateTo(Context context, String uid, String nickname);

    void updateBadge(String content, String targetId);

    void clearUnread();

    void observeTotalUnreadCount(LifecycleOwner owner, Function1<? super Integer, Unit> callback);

    void saveDraft(String content, String targetId);

    void getUnreadCount(Function1<? super Integer, Unit> callback);
}
