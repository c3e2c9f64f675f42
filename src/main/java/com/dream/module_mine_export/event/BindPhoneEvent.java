package com.dream.module_mine_export.event;

import androidx.annotation.Keep;

//绑定手机号事件
@Keep
public final class BindPhoneEvent {

}
