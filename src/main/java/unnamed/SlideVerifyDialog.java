package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.dream.base_ui.R;

import kotlin.jvm.functions.Function1;

/**
 * The pay-method chooser (its callers know it by an old name and old parameter names: tolerance,
 * showProgress, isAuto). A bottom panel shows the amount and the methods; "确认支付" closes it and
 * tells the callback the chosen method: true for Alipay, false for WeChat.
 */
public final class SlideVerifyDialog extends AppCompatDialog {
    private Function1 callback;
    private double amount;
    private boolean showAlipay = true;
    private boolean wxDisabled;
    private boolean alipaySelected = true;

    private TextView tvPayAmount;
    private View llAliPay;
    private View llWxPay;
    private ImageView ivAliPaySelect;
    private ImageView ivWxPaySelect;

    public SlideVerifyDialog(Context context) {
        super(context);
    }

    /** Told true when Alipay was chosen, false for WeChat. */
    public void setCallback(Function1 callback) {
        this.callback = callback;
    }

    /**
     * @param amount     the sum to pay, in yuan
     * @param showAlipay whether Alipay is offered
     * @param wxDisabled whether WeChat pay is switched off
     */
    public void configure(double amount, boolean showAlipay, boolean wxDisabled) {
        this.amount = amount;
        this.showAlipay = showAlipay || wxDisabled;
        this.wxDisabled = wxDisabled;
        this.alipaySelected = this.showAlipay;
        applyConfig();
    }

    /** {@link #configure} with Kotlin-style defaults: mask bit 2 makes showAlipay true, bit 4 wxDisabled false. */
    public static void configureWithDefaults(SlideVerifyDialog dialog, double amount, boolean showAlipay, boolean wxDisabled, int mask, Object marker) {
        dialog.configure(amount, (mask & 2) != 0 || showAlipay, (mask & 4) == 0 && wxDisabled);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ui_pay_method_dialog);
        setCanceledOnTouchOutside(true);
        tvPayAmount = findViewById(R.id.tvPayAmount);
        llAliPay = findViewById(R.id.llAliPay);
        llWxPay = findViewById(R.id.llWxPay);
        ivAliPaySelect = findViewById(R.id.ivAliPaySelect);
        ivWxPaySelect = findViewById(R.id.ivWxPaySelect);
        llAliPay.setOnClickListener(v -> select(true));
        llWxPay.setOnClickListener(v -> select(false));
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvPay).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.invoke(alipaySelected);
            }
        });
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.UIDialogAnimation);
        }
        applyConfig();
    }

    private void select(boolean alipay) {
        alipaySelected = alipay;
        applyConfig();
    }

    private void applyConfig() {
        if (tvPayAmount == null) {
            return;
        }
        long whole = (long) amount;
        tvPayAmount.setText("¥" + (whole == amount ? String.valueOf(whole) : String.format(java.util.Locale.US, "%.2f", amount)));
        llAliPay.setVisibility(showAlipay ? View.VISIBLE : View.GONE);
        llWxPay.setVisibility(wxDisabled ? View.GONE : View.VISIBLE);
        ivAliPaySelect.setImageResource(alipaySelected ? R.drawable.ui_ic_pay_method_select : R.drawable.ui_ic_pay_method);
        ivWxPaySelect.setImageResource(alipaySelected ? R.drawable.ui_ic_pay_method : R.drawable.ui_ic_pay_method_select);
    }

    /** The method that "确认支付" would report now: true for Alipay. */
    public boolean isAlipaySelected() {
        return alipaySelected;
    }
}
