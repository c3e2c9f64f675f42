package com.dream.module_msg_export.event;

import androidx.annotation.Keep;

/**
 * 刷新总未读数事件。
 */
@Keep
public final class RefreshTotalUnreadCountEvent {
}
