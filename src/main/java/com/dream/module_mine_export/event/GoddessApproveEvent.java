/*
 * Carries a single int result, fixed by the constructor but replaceable later through the setter,
 * with no checks.
 */
package com.dream.module_mine_export.event;

import androidx.annotation.Keep;

/**
 * 女神认证结果
 */
@Keep
public final class GoddessApproveEvent {

    private int result;

    public GoddessApproveEvent(int result) {
        this.result = result;
    }

    public final int getResult() {
        return result;
    }

    public final void setResult(int result) {
        this.result = result;
    }

}
