/*
 * Stateless Boolean callback: the generic invoke unboxes its argument and forwards it to the typed
 * invoke, which may open real-person verification through ImagePreviewHelper with false as its
 * flag.
 */
package com.dream.module_msg.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ImagePreviewHelper;
public final class ChatDetailActivity$m$b extends Lambda implements Function1 {
    /**
     * Has no fields, so one shared instance serves every caller.
     */
    public static final ChatDetailActivity$m$b INSTANCE = new ChatDetailActivity$m$b();

    public ChatDetailActivity$m$b() {
        super(1);
    }

    @Override
    public Object invoke(Object bool) {
        // A null argument throws NullPointerException on unboxing, and a non-Boolean argument
        // throws ClassCastException.
        invoke(((Boolean) bool).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Only true opens the real-person verification. False does nothing.
     */
    public final void invoke(boolean z) {
        if (z) {
            ImagePreviewHelper.INSTANCE.openRealVerify(false);
        }
    }
}
