// Stand-in for JVerification's JVerifyUIConfig (SDK not served): how the one-click login page looks.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

/** Sizes and offsets are dp, text sizes sp; images are drawable names of the app. */
public class JVerifyUIConfig {
    boolean navReturnBtnHidden;
    String authBGImgPath;
    int navColor;
    String navText;
    int navTextColor;
    int logoWidth = 70;
    int logoHeight = 70;
    int logoOffsetY = 50;
    boolean logoHidden;
    int numberColor = 0xFF333333;
    String logoImgPath;
    boolean statusBarColorWithNav;
    int logBtnHeight = 45;
    String logBtnText = "本机号码一键登录";
    int logBtnTextSize = 16;
    int logBtnTextColor = 0xFFFFFFFF;
    String logBtnImgPath;
    int numFieldOffsetY = 184;
    int logBtnOffsetY = 254;
    int sloganOffsetY = 224;
    int sloganTextSize = 12;
    int sloganTextColor = 0xFF999999;
    int privacyOffsetX;
    int numberSize = 18;
    boolean numberTextBold;
    boolean privacyState;
    boolean navTransparent;
    boolean privacyWithBookTitleMark;
    String checkedImgPath;
    String uncheckedImgPath;
    int privacyCheckboxSize = 12;
    int privacyTextSize = 12;
    boolean privacyCheckDialog;
    int privacyCheckDialogGravity = 17;
    int privacyCheckDialogWidth = 300;
    String privacyCheckDialogTitleText = "请阅读并同意以下条款";
    int privacyCheckDialogTitleTextColor = 0xFF333333;
    int privacyCheckDialogTitleTextSize = 16;
    int privacyCheckDialogContentTextGravity = 3;
    int privacyCheckDialogContentTextSize = 14;
    String privacyCheckDialogLogBtnText = "同意并继续";
    int privacyCheckDialogLogBtnHeight = 44;
    String privacyCheckDialogLogBtnImgPath;
    int privacyTextColor = 0xFF999999;
    int privacyLinkColor = 0xFF3F86F6;
    boolean hintToast;
    Toast hintToastView;
    final List<PrivacyBean> privacyBeans = new ArrayList<>();
    final List<CustomView> customViews = new ArrayList<>();

    static final class CustomView {
        final View view;
        final boolean finishFlag;
        final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finishFlag = finishFlag;
            this.callback = callback;
        }
    }

    /**
     * Only these setters exist in this stub. The SDK's builder has more, such as
     * setNavReturnImgPath, so app code that calls others will not compile against it.
     */
    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder setNavReturnBtnHidden(boolean value) {
            config.navReturnBtnHidden = value;
            return this;
        }

        public Builder setAuthBGImgPath(String value) {
            config.authBGImgPath = value;
            return this;
        }

        public Builder setNavColor(int value) {
            config.navColor = value;
            return this;
        }

        public Builder setNavText(String value) {
            config.navText = value;
            return this;
        }

        public Builder setNavTextColor(int value) {
            config.navTextColor = value;
            return this;
        }

        public Builder setLogoWidth(int value) {
            config.logoWidth = value;
            return this;
        }

        public Builder setLogoHeight(int value) {
            config.logoHeight = value;
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            config.logoOffsetY = value;
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            config.logoHidden = value;
            return this;
        }

        public Builder setNumberColor(int value) {
            config.numberColor = value;
            return this;
        }

        public Builder setLogoImgPath(String value) {
            config.logoImgPath = value;
            return this;
        }

        public Builder setStatusBarColorWithNav(boolean value) {
            config.statusBarColorWithNav = value;
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            config.logBtnHeight = value;
            return this;
        }

        public Builder setLogBtnText(String value) {
            config.logBtnText = value;
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            config.logBtnTextSize = value;
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            config.logBtnTextColor = value;
            return this;
        }

        public Builder setLogBtnImgPath(String value) {
            config.logBtnImgPath = value;
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            config.numFieldOffsetY = value;
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            config.logBtnOffsetY = value;
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            config.sloganOffsetY = value;
            return this;
        }

        public Builder setSloganTextSize(int value) {
            config.sloganTextSize = value;
            return this;
        }

        public Builder setSloganTextColor(int value) {
            config.sloganTextColor = value;
            return this;
        }

        public Builder setPrivacyOffsetX(int value) {
            config.privacyOffsetX = value;
            return this;
        }

        public Builder setNumberSize(int value) {
            config.numberSize = value;
            return this;
        }

        public Builder setNumberTextBold(boolean value) {
            config.numberTextBold = value;
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            config.privacyState = value;
            return this;
        }

        public Builder setNavTransparent(boolean value) {
            config.navTransparent = value;
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean value) {
            config.privacyWithBookTitleMark = value;
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            config.checkedImgPath = value;
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            config.uncheckedImgPath = value;
            return this;
        }

        public Builder setPrivacyCheckboxSize(int value) {
            config.privacyCheckboxSize = value;
            return this;
        }

        public Builder setPrivacyTextSize(int value) {
            config.privacyTextSize = value;
            return this;
        }

        public Builder enablePrivacyCheckDialog(boolean value) {
            config.privacyCheckDialog = value;
            return this;
        }

        public Builder setprivacyCheckDialogGravity(int value) {
            config.privacyCheckDialogGravity = value;
            return this;
        }

        public Builder setPrivacyCheckDialogWidth(int value) {
            config.privacyCheckDialogWidth = value;
            return this;
        }

        public Builder setPrivacyCheckDialogTitleText(String value) {
            config.privacyCheckDialogTitleText = value;
            return this;
        }

        public Builder setPrivacyCheckDialogTitleTextColor(int value) {
            config.privacyCheckDialogTitleTextColor = value;
            return this;
        }

        public Builder setPrivacyCheckDialogTitleTextSize(int value) {
            config.privacyCheckDialogTitleTextSize = value;
            return this;
        }

        public Builder setPrivacyCheckDialogContentTextGravity(int value) {
            config.privacyCheckDialogContentTextGravity = value;
            return this;
        }

        public Builder setPrivacyCheckDialogContentTextSize(int value) {
            config.privacyCheckDialogContentTextSize = value;
            return this;
        }

        public Builder setPrivacyCheckDialogLogBtnText(String value) {
            config.privacyCheckDialogLogBtnText = value;
            return this;
        }

        public Builder setPrivacyCheckDialogLogBtnHeight(int value) {
            config.privacyCheckDialogLogBtnHeight = value;
            return this;
        }

        public Builder setPrivacyCheckDialogLogBtnImgPath(String value) {
            config.privacyCheckDialogLogBtnImgPath = value;
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> beans) {
            config.privacyBeans.clear();
            if (beans != null) config.privacyBeans.addAll(beans);
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            config.privacyTextColor = baseColor;
            config.privacyLinkColor = linkColor;
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            config.hintToast = enable;
            config.hintToastView = toast;
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            config.customViews.add(new CustomView(view, finishFlag, callback));
            return this;
        }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}
