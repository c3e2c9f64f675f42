// Stand-in for JVerification's login page (SDK not served): this device's masked number, the login
// button and the agreement tick, laid out by the app's JVerifyUIConfig, with the app's custom views.
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class LoginAuthActivity extends Activity {
    private JVerificationInterface.Session session;
    private JVerifyUIConfig config;
    private boolean agreed;
    private ImageView checkBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = JVerificationInterface.session;
        if (session == null) {
            finish();
            return;
        }
        JVerificationInterface.page = this;
        config = session.config;
        agreed = config.privacyState;
        setContentView(buildPage());
        event(2, "auth page is shown");
    }

    private View buildPage() {
        RelativeLayout root = new RelativeLayout(this);
        Drawable bg = drawable(config.authBGImgPath);
        if (bg != null) root.setBackground(bg);
        else root.setBackgroundColor(Color.WHITE);

        if (!config.navReturnBtnHidden) {
            TextView back = text("<", config.navTextColor == 0 ? Color.GRAY : config.navTextColor, 20);
            back.setPadding(dp(16), dp(12), dp(16), dp(12));
            back.setOnClickListener(v -> cancel());
            root.addView(back, new RelativeLayout.LayoutParams(-2, -2));
        }
        if (!config.logoHidden) {
            ImageView logo = new ImageView(this);
            Drawable d = drawable(config.logoImgPath);
            if (d != null) logo.setImageDrawable(d);
            root.addView(logo, atTop(dp(config.logoWidth), dp(config.logoHeight), config.logoOffsetY));
        }
        TextView number = text(JVerificationInterface.masked(session.number), config.numberColor, config.numberSize);
        if (config.numberTextBold) number.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(number, atTop(-2, -2, config.numFieldOffsetY));

        TextView login = text(config.logBtnText, config.logBtnTextColor, config.logBtnTextSize);
        login.setGravity(Gravity.CENTER);
        Drawable btn = drawable(config.logBtnImgPath);
        if (btn != null) login.setBackground(btn);
        RelativeLayout.LayoutParams lp = atTop(-1, dp(config.logBtnHeight), config.logBtnOffsetY);
        lp.leftMargin = lp.rightMargin = dp(32);
        login.setOnClickListener(v -> onLoginClick());
        root.addView(login, lp);

        // The carrier here comes from the number's first three digits, unlike the real SDK, which
        // learns it from the mobile network it verifies on.
        String carrier = "CT".equals(JVerificationInterface.operator(session.number)) ? "中国电信"
                : "CU".equals(JVerificationInterface.operator(session.number)) ? "中国联通" : "中国移动";
        root.addView(text("认证服务由" + carrier + "提供", config.sloganTextColor, config.sloganTextSize),
                atTop(-2, -2, config.sloganOffsetY));

        LinearLayout privacy = new LinearLayout(this);
        privacy.setGravity(Gravity.CENTER_VERTICAL);
        checkBox = new ImageView(this);
        showAgreed();
        checkBox.setOnClickListener(v -> {
            agreed = !agreed;
            showAgreed();
            event(agreed ? 6 : 7, agreed ? "CHECKBOX_CHECKED" : "CHECKBOX_UNCHECKED");
        });
        privacy.addView(checkBox, new LinearLayout.LayoutParams(dp(config.privacyCheckboxSize), dp(config.privacyCheckboxSize)));
        TextView terms = new TextView(this);
        terms.setText(terms());
        terms.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.privacyTextSize);
        terms.setPadding(dp(4), 0, 0, 0);
        privacy.addView(terms);
        RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(-1, -2);
        pp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        pp.leftMargin = pp.rightMargin = dp(config.privacyOffsetX);
        pp.bottomMargin = dp(24);
        root.addView(privacy, pp);

        for (JVerifyUIConfig.CustomView custom : config.customViews) {
            if (custom.view.getParent() instanceof ViewGroup) ((ViewGroup) custom.view.getParent()).removeView(custom.view);
            custom.view.setOnClickListener(v -> {
                if (custom.callback != null) custom.callback.onClicked(this, v);
                if (custom.finishFlag) finish();
            });
            root.addView(custom.view);
        }
        return root;
    }

    /** Login needs the agreement ticked: else the check dialog (or a hint) asks for it first. */
    private void onLoginClick() {
        event(8, "login button clicked");
        if (agreed) {
            login();
        } else if (config.privacyCheckDialog) {
            TextView content = new TextView(this);
            content.setText(terms());
            content.setGravity(config.privacyCheckDialogContentTextGravity);
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.privacyCheckDialogContentTextSize);
            content.setPadding(dp(20), dp(12), dp(20), dp(12));
            new AlertDialog.Builder(this)
                    .setTitle(config.privacyCheckDialogTitleText)
                    .setView(content)
                    .setPositiveButton(config.privacyCheckDialogLogBtnText, (d, w) -> {
                        agreed = true;
                        showAgreed();
                        login();
                    })
                    .show();
        } else if (config.hintToast) {
            Toast toast = config.hintToastView != null ? config.hintToastView : Toast.makeText(this, "请点击同意协议", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    private void login() {
        // Success answers code 6000 with a token built from the device's own number. The real SDK
        // instead returns a one-time carrier token that only the JiGuang server can exchange for
        // the number.
        session.answer(6000, "jv-token:" + session.number);
        if (session.settings.autoFinish) finish();
    }

    private void cancel() {
        session.answer(6002, "用户取消获取loginToken");
        finish();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (JVerificationInterface.page == this) {
            JVerificationInterface.page = null;
            event(1, "auth page is closed");
        }
    }

    private void event(int cmd, String msg) {
        AuthPageEventListener listener = session.settings.authPageEventListener;
        if (listener != null) listener.onEvent(cmd, msg);
    }

    private CharSequence terms() {
        SpannableStringBuilder sb = new SpannableStringBuilder("登录即同意");
        sb.setSpan(new ForegroundColorSpan(config.privacyTextColor), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        for (int i = 0; i < config.privacyBeans.size(); i++) {
            PrivacyBean bean = config.privacyBeans.get(i);
            if (i > 0) sb.append(bean.getSeparator() != null ? bean.getSeparator() : "、");
            int start = sb.length();
            sb.append(config.privacyWithBookTitleMark ? "《" + bean.getName() + "》" : bean.getName());
            sb.setSpan(new ForegroundColorSpan(config.privacyLinkColor), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    private void showAgreed() {
        Drawable d = drawable(agreed ? config.checkedImgPath : config.uncheckedImgPath);
        if (d != null) checkBox.setImageDrawable(d);
        checkBox.setSelected(agreed);
    }

    private TextView text(String value, int color, int sizeSp) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    private RelativeLayout.LayoutParams atTop(int width, int height, int offsetDp) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.topMargin = dp(offsetDp);
        return lp;
    }

    private Drawable drawable(String name) {
        if (name == null || name.isEmpty()) return null;
        int id = getResources().getIdentifier(name, "drawable", getPackageName());
        return id == 0 ? null : getResources().getDrawable(id, getTheme());
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
