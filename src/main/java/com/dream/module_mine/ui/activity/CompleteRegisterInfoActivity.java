/*
 * Drives the registration-completion screen. The user picks a sex, an age, an avatar and sometimes
 * a WeChat QR image, and types a nickname, a WeChat id and an invite code; each handler writes its
 * value into one lazily created CompleteRegisterInfoData that every listener shares. initView
 * selects male by default and seeds the invite code from the injected extra, then from OpenInstall
 * install data when that carries a code. initListener wires the click and text listeners and
 * builds the age picker that onAgeClick needs. The complete button copies the trimmed text fields
 * into the data and hands it to the view model's completeRegister.
 */
package com.dream.module_mine.ui.activity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.base_core.base.BaseActivity;
import com.dream.module_mine.databinding.MineActivityInfoRegsiterCompleteBinding;
import com.dream.module_mine.model.data.CompleteRegisterInfoData;
import com.dream.module_mine.vm.LoginViewModel;
import com.dream.module_mine_export.data.DeviceConfigData;

import java.io.File;
import java.util.List;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

import unnamed.AccountManager;
import unnamed.AppLogger;
import unnamed.DialogManager;
import unnamed.ImageLoader;
import unnamed.MaxLengthWatcher;
import unnamed.MediaUploader;
import unnamed.OptionPicker;
@Route(path = "/mine/completeRegisterInfo")
public final class CompleteRegisterInfoActivity extends BaseActivity<MineActivityInfoRegsiterCompleteBinding, LoginViewModel> {
    public static final Companion Companion = new Companion(null);
    // Filled from the "PARAMS_INVITE_CODE" extra by the ARouter injector.
    public String inviteCode = "";
    /**
     * RegisterDataFactory creates this on the first getRegisterData call, and it is kept for the
     * activity's lifetime, so every listener edits the same object that onCompleteClick submits.
     */
    public final Lazy registerData$delegate = LazyKt.lazy(RegisterDataFactory.INSTANCE);
    /**
     * Null until initListener builds it; onAgeClick checks for null, so a tap before then does
     * nothing.
     */
    public OptionPicker agePicker;

    /**
     * Static accessor through which AgeSelectListener and WechatQrPickListener, separate classes,
     * reach this activity's binding.
     */
    public static final MineActivityInfoRegsiterCompleteBinding getBindingOf(CompleteRegisterInfoActivity activity) {
        return activity.getBinding();
    }

    /**
     * Run by the avatar sample dialog's action to start the avatar picker.
     */
    public static final void requestAvatarPick(CompleteRegisterInfoActivity this$0) {
        this$0.pickAvatar();
    }

    public static final void onAvatarClick(CompleteRegisterInfoActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.confirmAvatarPick();
    }

    /**
     * Hides the soft keyboard before showing the picker; AgeSelectListener then receives the
     * chosen label.
     */
    public static final void onAgeClick(CompleteRegisterInfoActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        KeyboardUtils.hideSoftInput(this$0);
        OptionPicker picker = this$0.agePicker;
        if (picker != null) {
            picker.show(this$0, "选择年龄", 1, new AgeSelectListener(this$0));
        }
    }

    public static final void onFemaleClick(CompleteRegisterInfoActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.selectFemale();
    }

    public static final void onMaleClick(CompleteRegisterInfoActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.selectMale();
    }

    public static final void onWechatQrClick(CompleteRegisterInfoActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The resulting file and URL lists go to WechatQrPickListener, which stores the first URL
        // as the QR address.
        MediaUploader.INSTANCE.pickImages(LifecycleOwnerKt.getLifecycleScope(this$0), "12", this$0, false, 1, 1, new WechatQrPickListener(this$0));
    }

    /**
     * Nickname and WeChat id are read only here, at submit time: each is trimmed, so " abc "
     * becomes "abc", and a null Editable stores null. Sex, age, avatar, QR URL and invite code are
     * already in the data from their own handlers.
     */
    public static final void onCompleteClick(CompleteRegisterInfoActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Editable nickName = this$0.getBinding().etNickName.getText();
        this$0.getRegisterData().setNickName(nickName != null ? StringsKt.trim(nickName.toString()).toString() : null);
        Editable wechat = this$0.getBinding().etWechat.getText();
        this$0.getRegisterData().setWechat(wechat != null ? StringsKt.trim(wechat.toString()).toString() : null);
        this$0.getViewModel().completeRegister(this$0.getRegisterData());
    }

    @Override
    public void initView() {
        // Male is the default, so the data starts with sex "1" and the WeChat views hidden.
        selectMale();
        // The extra's code is shown and stored first; loadInviteCodeFromInstall may replace both
        // later, once its callback arrives.
        getBinding().etInviteCode.setText(this.inviteCode);
        getRegisterData().setInviteCode(this.inviteCode);
        loadInviteCodeFromInstall();
    }

    /**
     * Any sex other than "2", including the default "1", skips the sample dialog; areEqual also
     * accepts a null sex.
     */
    public final void confirmAvatarPick() {
        if (Intrinsics.areEqual(getRegisterData().getSex(), "2")) {
            // For sex "2" the avatar sample dialog is shown, which then starts the picker.
            final class AvatarPickAction extends Lambda implements Function0 {
                AvatarPickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    CompleteRegisterInfoActivity.requestAvatarPick(CompleteRegisterInfoActivity.this);
                    return Unit.INSTANCE;
                }
            }
            DialogManager.showAvatarSampleDialog$default(DialogManager.INSTANCE, this, false, new AvatarPickAction(), 2, null);
        } else {
            pickAvatar();
        }
    }

    public final CompleteRegisterInfoData getRegisterData() {
        return (CompleteRegisterInfoData) this.registerData$delegate.getValue();
    }

    /**
     * The install data string is read as JSON and only its inviteCode key is used; a non-empty
     * value overwrites both the field and the stored code, so it wins over the route extra.
     */
    public final void loadInviteCodeFromInstall() {
        OpenInstall.getInstall(new AppInstallListener() {
            @Override
            public void onInstallFinish(AppData appData, Error error) {
                Intrinsics.checkNotNullParameter(appData, "appData");
                AppLogger.INSTANCE.info("CompleteRegisterInfoActivity getInstall : installData = " + appData);
                String data = appData.getData();
                Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                String inviteCode = JsonUtils.getString(data, "inviteCode");
                // An empty or missing inviteCode keeps whatever code is already set.
                if (ObjectUtils.isNotEmpty(inviteCode)) {
                    CompleteRegisterInfoActivity.this.getBinding().etInviteCode.setText(inviteCode);
                    CompleteRegisterInfoActivity.this.getRegisterData().setInviteCode(inviteCode);
                }
            }
        });
    }

    /**
     * Acts only when male is not already selected, so repeated taps change nothing. Inside the
     * branch isSelected() is false, so the toggle on tvMale always sets it to true. Male always
     * hides all four WeChat views.
     */
    public final void selectMale() {
        if (!getBinding().tvMale.isSelected()) {
            getBinding().tvFeMale.setSelected(false);
            getBinding().tvMale.setSelected(!getBinding().tvMale.isSelected());
            getRegisterData().setSex("1");
            getBinding().tvWechat.setVisibility(View.GONE);
            getBinding().etWechat.setVisibility(View.GONE);
            getBinding().tvWechatUrl.setVisibility(View.GONE);
            getBinding().ivWechatQrCode.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors selectMale, storing sex "2". The WeChat views are shown when no device config is
     * available or its allow_register_woman_wechat flag is false, and hidden when the flag is
     * true; a null config therefore shows them.
     */
    public final void selectFemale() {
        if (!getBinding().tvFeMale.isSelected()) {
            getBinding().tvMale.setSelected(false);
            getBinding().tvFeMale.setSelected(!getBinding().tvFeMale.isSelected());
            getRegisterData().setSex("2");
            DeviceConfigData deviceConfig = AccountManager.getInstance().getDeviceConfig();
            if (deviceConfig == null || !deviceConfig.getAllow_register_woman_wechat()) {
                getBinding().tvWechat.setVisibility(View.VISIBLE);
                getBinding().etWechat.setVisibility(View.VISIBLE);
                getBinding().tvWechatUrl.setVisibility(View.VISIBLE);
                getBinding().ivWechatQrCode.setVisibility(View.VISIBLE);
                return;
            }
            getBinding().tvWechat.setVisibility(View.GONE);
            getBinding().etWechat.setVisibility(View.GONE);
            getBinding().tvWechatUrl.setVisibility(View.GONE);
            getBinding().ivWechatQrCode.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // Debounced, so rapid repeated taps on the avatar frame are not each handled.
        ClickUtils.applySingleDebouncing(getBinding().flAvatar, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompleteRegisterInfoActivity.onAvatarClick(CompleteRegisterInfoActivity.this, view);
            }
        });
        getBinding().etNickName.addTextChangedListener(new MaxLengthWatcher(getBinding().etNickName));
        // The picker starts from tvAge's current text, so it must be built after the layout is
        // bound and before flAge can be tapped.
        this.agePicker = new OptionPicker(OptionPicker.ageOptions(), getBinding().tvAge.getText().toString(), null);
        getBinding().flAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompleteRegisterInfoActivity.onAgeClick(CompleteRegisterInfoActivity.this, view);
            }
        });
        getBinding().tvFeMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompleteRegisterInfoActivity.onFemaleClick(CompleteRegisterInfoActivity.this, view);
            }
        });
        getBinding().tvMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompleteRegisterInfoActivity.onMaleClick(CompleteRegisterInfoActivity.this, view);
            }
        });
        getBinding().ivWechatQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompleteRegisterInfoActivity.onWechatQrClick(CompleteRegisterInfoActivity.this, view);
            }
        });
        // After this, every change to etInviteCode, setText calls included, rewrites the stored
        // invite code.
        getBinding().etInviteCode.addTextChangedListener(new InviteCodeWatcher(this));
        getBinding().tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompleteRegisterInfoActivity.onCompleteClick(CompleteRegisterInfoActivity.this, view);
            }
        });
    }

    /**
     * The callback receives a file list and a URL list for the picked image.
     */
    public final void pickAvatar() {
        MediaUploader.INSTANCE.selectAndUploadImages(LifecycleOwnerKt.getLifecycleScope(this), "3", this, 1, new AvatarPickCallback(this));
    }

    /**
     * Keeps the stored invite code equal to the trimmed field text after each edit; the other two
     * callbacks do nothing.
     */
    public static final class InviteCodeWatcher implements TextWatcher {
        final CompleteRegisterInfoActivity this$0;

        InviteCodeWatcher(CompleteRegisterInfoActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable it) {
            // For example " ab12 " is stored as "ab12"; a null Editable stores null.
            this.this$0.getRegisterData().setInviteCode(it != null ? StringsKt.trim(it.toString()).toString() : null);
        }
    }

    public static final class AvatarPickCallback extends Lambda implements Function2 {
        final CompleteRegisterInfoActivity this$0;

        AvatarPickCallback(CompleteRegisterInfoActivity activity) {
            super(2);
            this.this$0 = activity;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((List) obj, (List) obj2);
            return Unit.INSTANCE;
        }

        public final void invoke(List<File> imgFileList, List<String> imgUrlList) {
            Intrinsics.checkNotNullParameter(imgFileList, "imgFileList");
            Intrinsics.checkNotNullParameter(imgUrlList, "imgUrlList");
            // If either list is empty, the avatar value and its preview stay unchanged.
            if ((!imgFileList.isEmpty()) && (!imgUrlList.isEmpty())) {
                // The first URL becomes the avatar value sent on submit, while the preview loads
                // from the first local file and the camera logo is shown.
                this.this$0.getRegisterData().setAvatar(imgUrlList.get(0));
                ImageLoader.loadFileImage(this.this$0, imgFileList.get(0), this.this$0.getBinding().civAvatar);
                this.this$0.getBinding().civCameraLogo.setVisibility(View.VISIBLE);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
