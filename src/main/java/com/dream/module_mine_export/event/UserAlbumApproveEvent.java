/*
 * Holds a mutable int id and an int status, both 0 unless given.
 */
package com.dream.module_mine_export.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

/**
 * 相簿
 */
@Keep
public final class UserAlbumApproveEvent {

    private int id;

    private int status;

    public UserAlbumApproveEvent() {
        this(0, 0, 3, null);
    }

    public UserAlbumApproveEvent(int id, int status) {
        this.id = id;
        this.status = status;
    }

    /**
     * Bit 1 of mask replaces id with 0 and bit 2 replaces status with 0; the no-argument
     * constructor passes mask 3, giving id 0 and status 0.
     */
    public UserAlbumApproveEvent(int id, int status, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 0 : status);
    }

    public final int getId() {
        return this.id;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

}
