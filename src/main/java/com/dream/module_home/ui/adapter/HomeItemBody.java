/*
 * Wraps one row of the home list: a payload of any type plus an integer view type that the list
 * adapter reads to choose the provider that draws the row. The constants are the type values in
 * use, and TYPE_UNKNOWN (1) is the value the adapter substitutes when no provider is registered
 * for a type. A new instance holds null data and type 0 until the setters are called.
 */
package com.dream.module_home.ui.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

@Keep
public final class HomeItemBody<T> {
    public static final int TYPE_HOME_ITEM = 200;
    public static final int TYPE_HOME_ITEM_STAG = 201;
    public static final int TYPE_UNKNOWN = 1;
    public static final int TYPE_USER_DETAIL_ABOUT_AND_DYNAMIC = 203;
    public static final int TYPE_USER_DETAIL_BASE_INFO_AND_ALBUM = 202;
    public static final int TYPE_USER_DETAIL_DYNAMIC_ITEM = 204;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private T data;
    private int type;

    public HomeItemBody() {
        super();
    }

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
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
