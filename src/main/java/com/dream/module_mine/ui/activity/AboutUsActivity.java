/*
 * Shows the about page, with the installed app version and three tappable rows. One row starts a
 * version check through SettingViewModel, and the other two open the user agreement and privacy
 * policy pages through ImagePreviewHelper.openWeb.
 */
package com.dream.module_mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.base_core.base.BaseActivity;
import com.dream.module_mine.databinding.MineActivityUsAboutBinding;
import com.dream.module_mine.vm.SettingViewModel;

import com.blankj.utilcode.util.ClickUtils;
import unnamed.ImagePreviewHelper;
import unnamed.PrivacyAgreements;

/**
 * @function 关于我们
 */
@Route(path = "/mine/aboutUs")
public final class AboutUsActivity extends BaseActivity<MineActivityUsAboutBinding, SettingViewModel> {
    @Override
    public void initView() {
        setToolbarTitle("关于我们");
        // The label reads V followed by the version name that AppUtils reports for the installed
        // app.
        getBinding().tvCurrentVersion.setText("V" + com.blankj.utilcode.util.AppUtils.getAppVersionName());
        // applySingleDebouncing drops repeat taps inside its debounce window, so a quick double
        // tap starts one version check, not two.
        ClickUtils.applySingleDebouncing(getBinding().consCurrentVersion, v -> {
            getViewModel().checkVersion(this);
        });
        ClickUtils.applySingleDebouncing(getBinding().consUserRule, v -> {
            ImagePreviewHelper.openWeb(PrivacyAgreements.INSTANCE.getUserAgreementUrl(), false);
        });
        ClickUtils.applySingleDebouncing(getBinding().consPrivateRule, v -> {
            ImagePreviewHelper.openWeb(PrivacyAgreements.INSTANCE.getPrivacyPolicyUrl(), false);
        });
    }
}
