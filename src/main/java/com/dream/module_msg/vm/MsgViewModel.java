package com.dream.module_msg.vm;

import unnamed.ExchangeViewModel;

/**
 * 消息模块 ViewModel。
 */
public final class MsgViewModel extends ExchangeViewModel {
}
