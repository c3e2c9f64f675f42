/*
 * Holds a nullable Integer image id in a mutable field.
 */
package com.dream.module_mine_export.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

/**
 * 删除图片
 */
@Keep
public final class DeleteImageEvent {

    private Integer imgId;

    public DeleteImageEvent() {
        this(null, 1, null);
    }

    public DeleteImageEvent(Integer imgId) {
        this.imgId = imgId;
    }

    /**
     * Bit 1 of mask swaps imgId for 0 and the marker is ignored, so the no-argument constructor,
     * passing mask 1, yields imgId 0 rather than null.
     */
    public DeleteImageEvent(Integer imgId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : imgId);
    }

    public final Integer getImgId() {
        return this.imgId;
    }

    public final void setImgId(Integer imgId) {
        this.imgId = imgId;
    }

}
