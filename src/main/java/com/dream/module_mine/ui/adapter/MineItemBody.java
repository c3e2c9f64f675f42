/*
 * Pairs a payload of any type with an int code that MineItemListAdapter uses as the view type when
 * it picks how a row is drawn.
 */
package com.dream.module_mine.ui.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

@Keep
public final class MineItemBody<T> {

    /**
     * MineItemListAdapter.getDefItemViewType also returns this code for any type that has no
     * registered provider.
     */
    public static final int TYPE_UNKNOWN = 1;
    public static final int TYPE_FRIEND = 100;
    public static final int TYPE_SHOW_PIC = 101;
    public static final int TYPE_PROVINCE_OR_CITY = 102;
    public static final int TYPE_VIP_HEAD_AND_OPTION_CONFIG = 103;
    public static final int TYPE_VIP_EQUITY = 104;
    public static final int TYPE_GOLD_PACKAGE = 105;
    public static final int TYPE_MY_DYNAMIC_ITEM = 106;
    public static final int TYPE_EXCHANGE = 107;
    public static final int EARN_DETAIL = 108;
    public static final int TYPE_BLACK_ITEM = 109;
    public static final int TYPE_EXCHANGE_RECORD = 110;
    public static final Companion Companion = new Companion(null);

    private T data;
    /**
     * Starts at 0, which matches none of the constants, until setType is called.
     */
    private int type;

    public final T getData() {
        return data;
    }

    public final int getType() {
        return type;
    }

    public final void setData(T t) {
        data = t;
    }

    public final void setType(int i) {
        type = i;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
