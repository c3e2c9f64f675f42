/*
 * Holds a mutable follow flag and a long target uid, both settable after construction.
 */
package com.dream.module_mine_export.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

/**
 * 关注
 */
@Keep
public final class FollowOperateEvent {

    private boolean follow;

    private long toUid;

    public FollowOperateEvent() {
        this(false, 0L, 3, null);
    }

    public FollowOperateEvent(boolean follow, long toUid) {
        this.follow = follow;
        this.toUid = toUid;
    }

    /**
     * Bit 1 of mask forces follow to false and bit 2 forces toUid to 0; the marker is unused. The
     * no-argument constructor passes mask 3, so both defaults apply, giving false and 0.
     */
    public FollowOperateEvent(boolean follow, long toUid, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : follow, (mask & 2) != 0 ? 0L : toUid);
    }

    public final boolean getFollow() {
        return this.follow;
    }

    public final long getToUid() {
        return this.toUid;
    }

    public final void setFollow(boolean follow) {
        this.follow = follow;
    }

    public final void setToUid(long toUid) {
        this.toUid = toUid;
    }

}
