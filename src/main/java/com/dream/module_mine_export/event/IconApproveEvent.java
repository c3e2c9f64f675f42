/*
 * Wraps one int result that the constructor sets and the setter may overwrite; any int is
 * accepted.
 */
package com.dream.module_mine_export.event;

import androidx.annotation.Keep;

/**
 * 头像审核结果
 */
@Keep
public final class IconApproveEvent {

    private int result;

    public IconApproveEvent(int result) {
        this.result = result;
    }

    public final int getResult() {
        return result;
    }

    public final void setResult(int result) {
        this.result = result;
    }

}
