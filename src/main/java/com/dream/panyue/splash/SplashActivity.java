/*
 * Decides where the launch screen goes next. A logged-in user goes straight to
 * ImagePreviewHelper.launch(). A returning user who agreed to the rules has user info fetched,
 * while anyone else is first shown the privacy agreement and has the SDK initialised. These paths
 * end either in a countdown to ExitToLoginAction or in a device-config request whose LiveData
 * result, observed in onViewReady, starts a countdown to NextStepAction. The inviteCode field is
 * filled asynchronously by OpenInstall callbacks and read by NextStepAction only when it runs.
 */
package com.dream.panyue.splash;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.dream.base_core.base.BaseActivity;
import com.dream.module_mine_export.data.DeviceConfigData;
import com.dream.module_mine_export.data.UserInfoData;
import com.dream.panyue.PanyueApplication;
import com.dream.panyue.databinding.ActivitySplashBinding;
import com.dream.panyue.host.MainViewModel;

import unnamed.AccountManager;
import unnamed.ActivityConfig;
import unnamed.AppLogger;
import unnamed.ColorResolverKt;
import unnamed.CountdownHelper;
import unnamed.FriendCache;
import unnamed.ImagePreviewHelper;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;
import com.fm.openinstall.OpenInstall;
import androidx.lifecycle.LifecycleOwnerKt;
import com.blankj.utilcode.util.JsonUtils;
import unnamed.PrivacyHelper;
import unnamed.StatusBarHelper;
import unnamed.UserManager;

/**
 * des  启动页面
 */

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity<ActivitySplashBinding, MainViewModel> {

    /**
     * Built on first use, so every startCountdown call and its cancel act on one shared
     * CountdownHelper.
     */
    private final Lazy helperLazy;

    {
        helperLazy = LazyKt.lazy(new Function0() {
            @Override
            public final CountdownHelper invoke() {

                return new CountdownHelper(SplashActivity.this);
            }
        });
    }

    private CountdownHelper getAdHelper() {
        return (CountdownHelper) helperLazy.getValue();
    }

    /**
     * openInstall 参数
     */
    private String inviteCode = "";

    /**
     * Static accessor that lets NextStepAction read the private field at the moment it runs.
     */
    public static final String getInviteCode(SplashActivity activity) {
        return activity.inviteCode;
    }

    @Override
    public void configure(ActivityConfig mConfig) {
        mConfig.setShowToolbar(false);
    }


    @Override
    public void initView() {
        // A logged-in user skips all remaining work, including the OpenInstall query at the end of
        // this method.
        if (UserManager.INSTANCE.isLoggedIn()) {
            ImagePreviewHelper.INSTANCE.launch();
            finish();
            return;
        }
        // 任务被带到前台时直接关闭启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        FriendCache friendCache = FriendCache.INSTANCE;
        boolean isUserFirstOpenApp = friendCache.isUserFirstOpenApp();
        boolean isUserAgreeRule = friendCache.isUserAgreeRule();
        AppLogger.INSTANCE.log("isUserFirstOpenApp: " + isUserFirstOpenApp + "  isUserAgreeRule: "
                + isUserAgreeRule);
        // Only a returning user who has agreed takes this branch; a first open or a missing
        // agreement goes through the privacy prompt below.
        if (!isUserFirstOpenApp && isUserAgreeRule) {
            // Rejection is checked before any network work, so a rejected agreement closes the
            // screen at once.
            if (finishIfRejected()) return;
            getBinding().pb.setVisibility(View.VISIBLE);
            UserManager.INSTANCE.fetchUserInfo(LifecycleOwnerKt.getLifecycleScope(this), 0L,
                    new Function1() {
                @Override
                public Object invoke(Object value) {
                    invoke((UserInfoData) value);
                    return Unit.INSTANCE;
                }

                public final void invoke(UserInfoData it) {
                    // With UserInfoData, a logged-in account counts down to ExitToLoginAction;
                    // otherwise the flow falls back to a device-config request, the same as the
                    // String callback below.
                    if (AccountManager.getInstance().isLoggedIn()) {
                        startCountdown(new ExitToLoginAction(SplashActivity.this));
                    } else {
                        requestDeviceConfig();
                    }
                }
            }, new Function1() {
                @Override
                public Object invoke(Object value) {
                    invoke((String) value);
                    return Unit.INSTANCE;
                }

                public final void invoke(String it) {
                    requestDeviceConfig();
                }
            });
        } else {
            // The progress bar stays visible until startCountdown hides it at zero.
            getBinding().pb.setVisibility(View.VISIBLE);

            PrivacyHelper.INSTANCE.requestAgreement(this, new Function0() {
                @Override
                public final Object invoke() {
                    // Rejection is checked again after the prompt, so a refusal finishes the
                    // screen without initialising the SDK.
                    if (finishIfRejected()) return Unit.INSTANCE;
                    PanyueApplication.Companion.getApplication().initSdk();

                    OpenInstall.getInstall((AppData appData, Error error) -> {
                        String data = appData != null ? appData.getData() : null;
                        String inviteCode = JsonUtils.getString(data, "inviteCode");
                        AppLogger.INSTANCE.log("OpenInstall.getInstall: " + (appData != null ?
                                appData.getData() : null));
                        // A null result from JsonUtils makes checkNotNull throw before the field
                        // is assigned.
                        Intrinsics.checkNotNull(inviteCode);
                        SplashActivity.this.inviteCode = inviteCode;
                    });
                    // Device config is requested at once, without waiting for the invite code
                    // callback above.
                    requestDeviceConfig();
                    return Unit.INSTANCE;
                }
            });
        }
        // Runs on both branches that did not return early, so the field may be written by more
        // than one callback; the last to arrive wins.
        OpenInstall.getInstall((AppData appData, Error error) -> {
            String data = appData != null ? appData.getData() : null;
            String inviteCode = JsonUtils.getString(data, "inviteCode");
            AppLogger.INSTANCE.log("OpenInstall.getInstall: " + (appData != null ?
                            appData.getData() : null) + "  " + inviteCode + "  " + error);
            Intrinsics.checkNotNull(inviteCode);
            SplashActivity.this.inviteCode = inviteCode;
        });
    }


    /**
     * Returns true after finishing the activity when the agreement was rejected; callers must stop
     * their own flow on true.
     */
    private final boolean finishIfRejected() {
        if (!PrivacyHelper.INSTANCE.isRejected()) {
            return false;
        }
        finish();
        return true;
    }

    /**
     * The result arrives through getDeviceConfigLiveData, observed in onViewReady.
     */
    private final void requestDeviceConfig() {
        getViewModel().getDeviceConfig();
    }


    // 设备配置返回后倒计时进入下一步
    @Override
    public void onViewReady() {
        // The activity is the lifecycle owner, so LiveData stops delivering to this observer once
        // the activity is destroyed.
        getViewModel().getDeviceConfigLiveData().observe(this, new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object value) {
                invoke((DeviceConfigData) value);
                return Unit.INSTANCE;
            }

            public final void invoke(DeviceConfigData it) {
                SplashActivity.this.startCountdown(new NextStepAction(SplashActivity.this));
            }
        }));
    }

    private final void startCountdown(Function0 callback) {
        // 1000L is passed to the helper as its start value; only the tick whose time is 0 acts,
        // hiding progress, cancelling the helper and then running the given action.
        getAdHelper().start(1000L, new CountdownHelper.OnTickListener() {
            @Override
            public void onTick(long time) {
                if (time == 0L) {
                    getBinding().pb.setVisibility(View.GONE);
                    getAdHelper().cancel();
                    callback.invoke();
                }
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent repeats the OpenInstall query, so the latest result replaces any earlier
        // invite code.
        OpenInstall.getInstall((AppData appData, Error error) -> {
            AppLogger.INSTANCE.log("onNewIntent OpenInstall.getInstall: " + (appData != null ?
                    appData.getData() : null) + "  " + JsonUtils.getString(appData != null ?
                    appData.getData() : null, "inviteCode") + "  " + error);
            String data = JsonUtils.getString(appData != null ? appData.getData() : null,
                    "inviteCode");
            // checkNotNullExpressionValue throws on null, so the field is assigned only a non-null
            // code.
            Intrinsics.checkNotNullExpressionValue(data, "getString(...)");
            SplashActivity.this.inviteCode = data;
        });
    }


    @Override
    public void onAttachedToWindow() {
        // Status bar styling is applied once the window is attached: transparent color and light
        // mode turned off.
        StatusBarHelper.setStatusBarColor(this, ColorResolverKt.getColor(android.R.color.transparent));
        StatusBarHelper.setLightMode(this, false);
    }


}
