/*
 * Mutable event holding an integer type and a URL string, with a getter and setter for each; @Keep
 * stops code shrinking from removing it.
 */
package com.dream.module_msg_export.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

/**
 * 认证相关事件
 */
@Keep
public final class CertificationEvent {
    private int type;
    private String url;

    public CertificationEvent() {
        this(0, null, 3, null);
    }

    public CertificationEvent(int type, String url) {
        this.type = type;
        this.url = url;
    }

    /**
     * Bit 1 of i replaces type with -1, and bit 2 replaces url with an empty string. The
     * no-argument constructor passes 3, so it yields type -1 and an empty url.
     */
    public CertificationEvent(int type, String url, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? -1 : type, (i & 2) != 0 ? "" : url);
    }

    public final int getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }

    public final void setType(int i) {
        this.type = i;
    }

    public final void setUrl(String str) {
        this.url = str;
    }
}
