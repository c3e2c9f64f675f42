package com.dream.panyue.splash;

import unnamed.AuthFlow;
import unnamed.CancelCallback;
import unnamed.Lambda;
import unnamed.Unit;

final class NextStepAction extends Lambda implements CancelCallback {
    final SplashActivity activity;

    public NextStepAction(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Reads inviteCode at countdown end, so the newest install value is used, or empty if none
        // arrived.
        AuthFlow.INSTANCE.launch(this.activity, SplashActivity.getInviteCode(this.activity));
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
