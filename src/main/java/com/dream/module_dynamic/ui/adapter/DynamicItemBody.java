/*
 * Wraps one list item's payload together with the view type that picks how it is laid out. The
 * type constants supply those values, with 1 marking a type the list cannot map to a layout.
 */
package com.dream.module_dynamic.ui.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

/**
 * 说明：动态item body
 */
@Keep
public final class DynamicItemBody<T> {


    private T data;

    /**
     * Expected to hold one of the TYPE_ constants; the list adapter returns it as the item's view
     * type.
     */
    private int type;

    public static final Companion Companion = new Companion(null);

    public static final int TYPE_DYNAMIC_ITEM = 300;       //普通item类型

    public static final int TYPE_DYNAMIC_STAG_ITEM = 301;   //交错显示item类型

    public static final int TYPE_DYNAMIC_DETAIL_PRAISE = 302;   //动态id点赞item类型

    public static final int TYPE_SHOW_MEDIA = 303;

    public static final int TYPE_UNKNOWN = 1; // 未识别的布局文件类型

    public final T getData() {
        return this.data;
    }

    public final int getType() {
        return this.type;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
