/*
 * A no-argument callback that calls ImagePreviewHelper.INSTANCE.launch() and then finishes the
 * given SplashActivity, returning Unit so it fits Function0.
 */
package com.dream.panyue.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.ImagePreviewHelper;
final class ExitToLoginAction extends Lambda implements Function0 {
    final SplashActivity activity;

    public ExitToLoginAction(SplashActivity activity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ImagePreviewHelper.INSTANCE.launch();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
