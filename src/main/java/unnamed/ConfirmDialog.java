/*
 * A two-button confirm dialog whose title, tip and button texts are stored by setters and applied
 * once in onCreate, which Dialog runs on the first show. buttonMode decides the layout: in mode
 * "1" the right button shows confirmText and reports onPositiveClick, and in mode "2" the sides
 * swap. In those two modes a button click reports to the DialogClickListener. Each button click
 * then dismisses the dialog. show() wraps the platform show with a window flag and a system UI
 * visibility value applied to the decor view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.facelivesdk.R;

public class ConfirmDialog
        extends Dialog implements View.OnClickListener {
    /**
     * Must be set before a button is clicked in mode "1" or "2", because onClick calls it directly
     * in those modes.
     */
    public DialogClickListener clickListener;
    public String cancelText;
    public Context context;
    public String tip;
    public String title;
    public String confirmText;
    /**
     * Only "1" and "2" are acted on. With any other value the buttons keep the KycSdk default
     * texts and a click only dismisses. The one-argument constructor picks "1".
     */
    public String buttonMode;

    public ConfirmDialog(Context context) {
        super(context);
        this.context = context;
        buttonMode = "1";
    }

    public ConfirmDialog(Context context, String buttonMode) {
        super(context);
        this.context = context;
        this.buttonMode = buttonMode;
    }

    /**
     * Each text setter returns this for chaining and only stores the value. Calls must come before
     * the first show, because onCreate reads these fields once and later changes never reach the
     * views.
     */
    public ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public void setClickListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Applies a fixed system UI visibility value to the given view. show() calls it on the decor
     * view right after the window appears.
     */
    public final void applyImmersiveFlags(final View view) {
        view.setSystemUiVisibility(5894);
    }

    public ConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmDialog setTip(String tip) {
        this.tip = tip;
        return this;
    }

    /**
     * A String argument resolves to this overload rather than Dialog.setTitle(CharSequence). The
     * text is therefore kept for the title TextView and is not set as the window title.
     */
    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * In mode "1" the right button reports positive and the left reports negative. Mode "2" swaps
     * this, so the positive action stays with confirmText, which onCreate puts on the left in that
     * mode.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wbcf_button_right) {
            if (this.buttonMode.equals("1")) {
                this.clickListener.onPositiveClick();
            } else if (this.buttonMode.equals("2")) {
                this.clickListener.onNegativeClick();
            }
        } else if (id == R.id.wbcf_button_left) {
            if (this.buttonMode.equals("1")) {
                this.clickListener.onNegativeClick();
            } else if (this.buttonMode.equals("2")) {
                this.clickListener.onPositiveClick();
            }
        }
        // Runs after the listener for either button, so the listener is called while the dialog is
        // still showing.
        this.dismiss();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, because the platform only accepts window feature requests
        // before content is added.
        this.requestWindowFeature(1);
        this.setContentView(R.layout.wbcf_dialog_layout);
        LinearLayout linearLayout = this.findViewById(R.id.wbcf_root_view);
        // In "custom" color mode the root background takes the dialog color resource. In other
        // modes the layout's own background stays.
        if (KycSdk.getInstance().getConfig().getColorMode().equals("custom")) {
            linearLayout.setBackgroundColor(this.context.getResources().getColor(R.color.wbcf_custom_dialog_bg));
        }
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Both sizes are set to MATCH_PARENT. The root view is then narrowed to the display width
        // minus 48 dp on each side.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
        // Example: if dp2px returns 144 for 48 dp, a 1080 px wide display gives 1080 - 2 × 144 =
        // 792 px.
        layoutParams2.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() - DisplayUtil.dp2px(this.getContext(), 48.0f) * 2;
        linearLayout.setLayoutParams(layoutParams2);
        TextView textView = this.findViewById(R.id.wbcf_dialog_title);
        textView.setText(this.title);
        TextView textView2 = this.findViewById(R.id.wbcf_dialog_tip);
        textView2.setText(this.tip);
        TextView textView3 = this.findViewById(R.id.wbcf_button_right);
        // These KycSdk texts are defaults only. Modes "1" and "2" overwrite both buttons below, so
        // the defaults show only in other modes.
        textView3.setText(KycSdk.getInstance().getKycTexts().kyc_make_sure);
        TextView textView4 = this.findViewById(R.id.wbcf_button_left);
        textView4.setText(KycSdk.getInstance().getKycTexts().kyc_cancel);
        if (KycSdk.getInstance().getConfig().getColorMode().equals("custom")) {
            textView3.setTextColor(this.context.getResources().getColor(R.color.wbcf_custom_dialog_right_text));
            textView4.setTextColor(this.context.getResources().getColor(R.color.wbcf_custom_dialog_left_text));
        }
        // A null text here leaves the button empty, and the visibility checks below then keep it
        // hidden.
        if ("1".equals(this.buttonMode)) {
            textView3.setText(this.confirmText);
            textView4.setText(this.cancelText);
        } else if ("2".equals(this.buttonMode)) {
            textView3.setText(this.cancelText);
            textView4.setText(this.confirmText);
        }
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) textView3.getLayoutParams();
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) textView4.getLayoutParams();
        textView3.setLayoutParams(layoutParams3);
        textView4.setLayoutParams(layoutParams4);
        textView4.setOnClickListener(this);
        textView3.setOnClickListener(this);
        // All four views start hidden. The right button's visibility follows confirmText and the
        // left's follows cancelText, except in mode "2" where both follow their swapped texts.
        textView.setVisibility(View.GONE);
        textView2.setVisibility(View.GONE);
        textView3.setVisibility(View.GONE);
        textView4.setVisibility(View.GONE);
        // Title and tip show only when non-null. An empty string still makes them visible.
        if (this.title != null) {
            textView.setVisibility(View.VISIBLE);
        }
        if (this.tip != null) {
            textView2.setVisibility(View.VISIBLE);
        }
        if ("2".equals(this.buttonMode) ? this.cancelText != null : this.confirmText != null) {
            textView3.setVisibility(View.VISIBLE);
        }
        if ("2".equals(this.buttonMode) ? this.confirmText != null : this.cancelText != null) {
            textView4.setVisibility(View.VISIBLE);
        }
        // A tap outside neither closes the dialog nor reaches the listener.
        this.setCanceledOnTouchOutside(false);
    }

    public void show() {
        // The flag is set before super.show() and cleared after the decor view gets its visibility
        // value, so it is on only while the window first appears.
        this.getWindow().setFlags(8, 8);
        super.show();
        this.applyImmersiveFlags(this.getWindow().getDecorView());
        this.getWindow().clearFlags(8);
    }

    /**
     * In both modes onPositiveClick pairs with the button showing confirmText, and onNegativeClick
     * pairs with the one showing cancelText.
     */
    public interface DialogClickListener {
        void onNegativeClick();

        void onPositiveClick();
    }
}
