package com.dream.module_mine_export.event;

import androidx.annotation.Keep;

//设置相册价格事件
@Keep
public final class SetAlbumPriceEvent {

}
