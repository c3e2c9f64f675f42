/*
 * Holds an int id, an int result and an optional reject reason, each mutable after construction.
 */
package com.dream.module_mine_export.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

/**
 * 动态
 */
@Keep
public final class MomentApproveEvent {

    private int id;

    private int result;

    /**
     * Null when the masked constructor defaults it, or when null is passed or set.
     */
    private String rejectReason;

    public MomentApproveEvent(int id, int result, String rejectReason) {
        this.id = id;
        this.result = result;
        this.rejectReason = rejectReason;
    }

    /**
     * Only bit 4 of mask is read: when set, rejectReason becomes null whatever was passed, while
     * id and result are always taken as given, so mask 3 changes nothing.
     */
    public MomentApproveEvent(int id, int result, String rejectReason, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, result, (mask & 4) != 0 ? null : rejectReason);
    }

    public final int getId() {
        return this.id;
    }

    public final String getRejectReason() {
        return this.rejectReason;
    }

    public final int getResult() {
        return this.result;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public final void setResult(int result) {
        this.result = result;
    }

}
