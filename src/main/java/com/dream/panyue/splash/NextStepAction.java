/*
 * A no-argument callback that passes the activity and its current invite code to
 * AuthFlow.preLogin, then finishes the splash activity.
 */
package com.dream.panyue.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.AuthFlow;
final class NextStepAction extends Lambda implements Function0 {
    final SplashActivity activity;

    public NextStepAction(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The code is read when the callback runs, not when it is built, so it holds whatever
        // OpenInstall stored by then, possibly still the empty default.
        AuthFlow.INSTANCE.preLogin(this.activity, SplashActivity.getInviteCode(this.activity));
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
