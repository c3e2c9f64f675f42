package com.dream.panyue.splash;

import unnamed.CancelCallback;
import unnamed.ImagePreviewHelper;
import unnamed.Lambda;
import unnamed.Unit;

final class ExitToLoginAction extends Lambda implements CancelCallback {
    final SplashActivity activity;

    public ExitToLoginAction(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Used when the user-info fetch finds an account logged in; opens the next screen and
        // closes the splash.
        ImagePreviewHelper.INSTANCE.launch();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
