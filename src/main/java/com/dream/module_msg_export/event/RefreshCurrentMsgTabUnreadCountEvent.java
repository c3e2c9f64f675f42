/*
 * Mutable event carrying one flag, isChat, read through isChat and changed through setChat.
 */
package com.dream.module_msg_export.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

/**
 * 刷新当前消息 tab 未读统计事件。
 */
@Keep
public final class RefreshCurrentMsgTabUnreadCountEvent {
    private boolean isChat;

    public RefreshCurrentMsgTabUnreadCountEvent() {
        this(false, 1, null);
    }

    public RefreshCurrentMsgTabUnreadCountEvent(boolean z) {
        this.isChat = z;
    }

    /**
     * Bit 1 of i replaces z with true. The no-argument constructor passes false with mask 1, so it
     * yields isChat true, not false.
     */
    public RefreshCurrentMsgTabUnreadCountEvent(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? true : z);
    }

    public final boolean isChat() {
        return this.isChat;
    }

    public final void setChat(boolean z) {
        this.isChat = z;
    }
}
