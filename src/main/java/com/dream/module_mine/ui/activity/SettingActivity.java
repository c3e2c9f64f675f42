/*
 * Settings screen that shows the bound phone and the image cache size, and sends each row tap to
 * its own action by view id in onClick. showDialog builds a one-button dialog whose confirm button
 * can be locked behind a per-second countdown. The countDownTimer field is shared by showDialog,
 * the dialog's close button and onDestroy, so whichever runs can cancel the running countdown.
 * Account deletion and logout both go through showDialog and finally call the view model with a
 * different mode number.
 */
package com.dream.module_mine.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.base_core.base.BaseActivity;
import com.dream.module_mine.R;
import com.dream.module_mine.databinding.MineActivitySettingBinding;
import com.dream.module_mine.vm.SettingViewModel;
import com.dream.module_mine_export.data.SystemConfigData;
import com.dream.module_mine_export.data.UserInfoData;

import unnamed.AccountManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import unnamed.CacheManager;
import unnamed.CommonDialog;
import unnamed.CountdownTimer;
import unnamed.DialogManager;
import unnamed.ImagePreviewHelper;
import com.blankj.utilcode.util.StringUtils;
import unnamed.ToastUtil;
@Route(path = "/mine/setting")
public final class SettingActivity extends BaseActivity<MineActivitySettingBinding, SettingViewModel> implements View.OnClickListener {
    /**
     * Holds the countdown most recently started by showDialog; it stays null until a countdown
     * dialog has been shown.
     */
    public CountdownTimer countDownTimer;

    /**
     * Re-reads the account on each call, so it reflects a phone bound since the screen opened;
     * with no user the label is set to null.
     */
    public final void showBindPhone() {
        UserInfoData data = AccountManager.getInstance().getUserInfo();

        getBinding().tvBindPhone.setText(data == null ? null : data.getPhone());
    }

    /**
     * The parameters are title, content, confirm label, whether to lock the confirm button with a
     * countdown, countdown seconds, content gravity, and the action run on confirm.
     */
    public final void showDialog(String str, String str2, String str3, boolean z, int i, int i2, Function0 cancelCallback) {
        CommonDialog dialog = CommonDialog.create(this, com.dream.base_ui.R.layout.ui_common_one_btn_dialog);
        TextView textView = dialog.findViewById(com.dream.base_ui.R.id.tvTitle);
        TextView textView2 = dialog.findViewById(com.dream.base_ui.R.id.tvContent);
        TextView textView3 = dialog.findViewById(com.dream.base_ui.R.id.tvConfirm);
        ImageView imageView = dialog.findViewById(com.dream.base_ui.R.id.ivClose);

        textView.setText(str);
        textView2.setText(str2);
        textView2.setGravity(i2);

        // With a countdown the button starts disabled and labelled with the seconds, e.g. label
        // "X" and 10 seconds show "X(10s)".
        if(z) {
            textView3.setEnabled(false);
            textView3.setText(str3 + "(" + i + "s)");
        } else {
            textView3.setEnabled(true);
            textView3.setText(str3);
        }

        // Confirm dismisses first and then runs the callback, so the callback runs with the dialog
        // already closed.
        textView3.setOnClickListener((v) -> {
            dialog.dismiss();
            cancelCallback.invoke();
        });

        // Close stops any countdown and dismisses without running the callback, so closing never
        // triggers the confirmed action.
        imageView.setOnClickListener((v) -> {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            dialog.dismiss();
        });

        // With both flags off, back presses and outside taps are ignored, leaving the confirm and
        // close buttons as the only ways out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        if (z) {
            // Each builder step may return null, in which case the countdown is not started
            countDownTimer = new CountdownTimer();
            // Total time is one second longer than the shown count, e.g. 10 seconds gives 11000 ms
            // with ticks every 1000 ms.
            CountdownTimer withDuration = countDownTimer.setTotal((i + 1) * 1000L);
            if (withDuration != null) {
                CountdownTimer withInterval = withDuration.setInterval(1000L);
                if (withInterval != null) {
                    CountdownTimer withTick = withInterval.onTick((interval) -> {
                        // Each tick relabels the button with the value passed to the tick callback
                        // divided by 1000.
                        textView3.setText(str3 + "(" + (interval / 1000) + "s)");
                        return Unit.INSTANCE;
                    });
                    if (withTick != null) {
                        // On finish the plain label returns and the button is enabled, so confirm
                        // can only be tapped after the countdown ends.
                        CountdownTimer withFinish = withTick.onFinish(() -> {
                            textView3.setText(str3);
                            textView3.setEnabled(true);

                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            return Unit.INSTANCE;
                        });
                        if (withFinish != null) {
                            withFinish.start();
                        }
                    }
                }
            }
        }
    }

    /**
     * With no user or an empty phone, binding starts at once; otherwise the user must first
     * confirm a change in a dialog. Both paths refresh the label through showBindPhone when
     * binding completes.
     */
    public final void onBindPhoneClick() {
        UserInfoData userInfoData = AccountManager.getInstance().getUserInfo();

        if (userInfoData == null || userInfoData.getPhone() == null || userInfoData.getPhone().length() <= 0) {
            ImagePreviewHelper.INSTANCE.bindPhone(() -> {
                showBindPhone();
                return Unit.INSTANCE;
            });
            return;
        }

        DialogManager.showTextDialog$default(DialogManager.INSTANCE,
                this,
                "你想修改绑定的手机号码吗？",
                null,
                false,
                0,
                false,
                "确定",
                null,
                false,
                true,
                false,
                (Function1) o -> {
                    // The dialog's confirm action starts the same bind flow as the unbound case.
                    ImagePreviewHelper.INSTANCE.bindPhone(() -> {
                        //刷新绑定手机界面
                        showBindPhone();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                1436,
                null
        );
    }

    @Override
    public void initView()  {
        setToolbarTitle("设置");

        getBinding().consBindPhone.setOnClickListener(this);
        getBinding().consDeleteAccount.setOnClickListener(this);
        getBinding().consPushSet.setOnClickListener(this);

        SystemConfigData systemConfigData = AccountManager.getInstance().getSystemConfig();

        // The young-mode row is shown only when a system config exists and enables it; its click
        // listener is attached either way.
        if(systemConfigData != null && systemConfigData.getOpen_young_model()) {
            getBinding().consSetYoung.setVisibility(View.VISIBLE);
        } else {
            getBinding().consSetYoung.setVisibility(View.GONE);
        }

        getBinding().consSetYoung.setOnClickListener(this);
        getBinding().consBlackList.setOnClickListener(this);
        getBinding().consClearImgCache.setOnClickListener(this);
        getBinding().consFeedback.setOnClickListener(this);
        getBinding().consAboutUs.setOnClickListener(this);
        getBinding().tvLogout.setOnClickListener(this);

        UserInfoData userInfo = AccountManager.getInstance().getUserInfo();
        if (userInfo != null) {
            // An empty phone string shows a prompt text in place of a number.
            if (userInfo.getPhone().length() == 0) {
                getBinding().tvBindPhone.setText("请绑定您的手机");
            } else {
                getBinding().tvBindPhone.setText(userInfo.getPhone());
            }

            // The cache size label is filled only inside this branch, so with no logged-in user it
            // keeps its layout value.
            TextView textView = getBinding().tvCacheSize;
            CacheManager instance = CacheManager.INSTANCE;
            textView.setText(instance != null ? instance.calculateSize(this) : null);
        }
    }

    @Override
    public void onViewReady() { }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.consBindPhone) {
            onBindPhoneClick();
        } else if (id == R.id.consDeleteAccount) {
            // Account deletion uses a 10-second countdown with start-aligned text, and on confirm
            // calls the view model with mode 1.
            showDialog("注销需知", StringUtils.getString(R.string.mine_delete_account_tips), "我同意", true, 10, Gravity.START, (Function0) () -> {
                getViewModel().logOutOrDeleteAccount(1);
                return Unit.INSTANCE;
            });

        } else if(id == R.id.consPushSet){
            ImagePreviewHelper.INSTANCE.openPushSetting(this);

        } else if(id == R.id.consSetYoung) {
            ActivityUtils.startActivity(YoungModeActivity.class);

        } else if(id == R.id.consBlackList) {
            ImagePreviewHelper.INSTANCE.openBlackList();

        } else if(id == R.id.consClearImgCache) {
            // Clearing runs on an IO thread; the size is recalculated afterwards so the label
            // shows the state after clearing.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() {
                    CacheManager instance = CacheManager.INSTANCE;
                    if (instance != null) {
                        instance.clear(SettingActivity.this);
                    }
                    return null;
                }

                @Override
                public void onSuccess(Object o) {
                    TextView textView = SettingActivity.this.getBinding().tvCacheSize;
                    CacheManager instance = CacheManager.INSTANCE;
                    textView.setText(instance != null ? instance.calculateSize(SettingActivity.this) : null);
                    ToastUtil.show("已清除图片缓存");
                }
            });
        } else if(id == R.id.consFeedback) {
            ImagePreviewHelper.INSTANCE.openHelp();
        } else if(id == R.id.consAboutUs) {
            ImagePreviewHelper.INSTANCE.openAboutUs();
        } else if(id == R.id.tvLogout) {
            // Logout shows no countdown, centres the content (17 equals Gravity.CENTER), and on
            // confirm calls the view model with mode 2.
            showDialog("确定退出登录吗？", "退出后将在上次登录位置对其他用户可见", "确认", false, 0, 17, (Function0) () -> {
                getViewModel().logOutOrDeleteAccount(2);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a countdown still running so its callbacks stop updating the dialog button after
        // the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
