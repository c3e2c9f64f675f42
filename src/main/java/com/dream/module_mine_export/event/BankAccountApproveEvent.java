/*
 * Holds one mutable int result, set by the constructor and replaceable through the setter; nothing
 * checks or limits its value.
 */
package com.dream.module_mine_export.event;

import androidx.annotation.Keep;

/**
 * 银行卡审核结果
 */
@Keep
public final class BankAccountApproveEvent {

    private int result;

    public BankAccountApproveEvent(int result) {
        this.result = result;
    }

    public final int getResult() {
        return result;
    }

    public final void setResult(int result) {
        this.result = result;
    }

}
