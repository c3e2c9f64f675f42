/*
 * Handles the submit result for MineFeedbackActivity. On success it shows the report or feedback
 * confirmation toast, chosen by the activity's mode, and then closes the screen.
 */
package com.dream.module_mine.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ToastUtil;
public final class MineFeedbackActivity$SubmitCallback extends Lambda implements Function1 {
    final MineFeedbackActivity this$0;

    public MineFeedbackActivity$SubmitCallback(MineFeedbackActivity mineFeedbackActivity) {
        super(1);
        this.this$0 = mineFeedbackActivity;
    }

    @Override
    public Object invoke(Object result) {
        invoke(((Boolean) result).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * A false result returns without a toast and leaves the screen open, so the user can submit
     * again.
     */
    public final void invoke(boolean isSuccess) {
        if (!isSuccess) {
            return;
        }
        if (MineFeedbackActivity.resolverFactory(this.this$0)) {
            ToastUtil.show("举报成功，我们会尽快核实情况并通知您审核结果。");
        } else {
            ToastUtil.show("提交成功");
        }
        this.this$0.finish();
    }
}
