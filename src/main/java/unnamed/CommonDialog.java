package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

/**
 * A full-screen dialog: a mask in {@link #setMaskColor its colour} over the activity, with the
 * {@link DialogBinder binder}'s layout in the middle or at the bottom. A tap on the mask or the back
 * key closes it while it is {@link #setCancelable cancelable} (the default).
 *
 * <p>Its callers name the same steps two ways, and both are here: {@code create()} /
 * {@code setBinder} / {@code setGravity} (DialogManager) and {@code build()} / {@code setViewBinder}
 * / {@code setAlign} (DialogHelper). Every setter returns the dialog; {@code setGravity} and
 * {@code setAlign} also move a dialog that is already showing.
 */
public class CommonDialog {

    public enum Gravity { CENTER, TOP, BOTTOM }

    public enum Align { CENTER, TOP, BOTTOM }

    private DialogBinder binder;
    private boolean cancelable = true;
    private boolean cancelOnTouchOutside = true;
    private Activity owner;
    private View presetView;
    private int maskColor = Color.TRANSPARENT;
    private Gravity gravity = Gravity.CENTER;
    private int enterAnimRes;
    private int exitAnimRes;

    private Dialog dialog;
    private FrameLayout maskView;
    private View dialogView;
    private boolean dismissing;

    public static CommonDialog create() {
        return new CommonDialog();
    }

    public static CommonDialog build() {
        return new CommonDialog();
    }

    /**
     * A dialog of the plain layout {@code layoutId} over {@code activity}, inflated at once so that
     * its views can be filled in ({@link #findViewById}) before {@link #show()}.
     */
    public static CommonDialog create(Activity activity, int layoutId) {
        CommonDialog dialog = new CommonDialog();
        dialog.owner = activity;
        dialog.maskColor = 0x99000000;
        dialog.binder = new DialogBinder(layoutId) {
            @Override
            public void onBind(Object d, View v) {
            }
        };
        dialog.presetView = LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false);
        return dialog;
    }

    /** A view of the content, or null before the content exists. */
    public <T extends View> T findViewById(int id) {
        View content = presetView != null ? presetView : dialogView;
        return content == null ? null : content.findViewById(id);
    }

    /** Whether a tap on the mask closes the dialog (while it is cancelable). */
    public CommonDialog setCanceledOnTouchOutside(boolean cancel) {
        this.cancelOnTouchOutside = cancel;
        return this;
    }

    /** Shows a dialog made by {@link #create(Activity, int)} over its activity. */
    public CommonDialog show() {
        return show(owner);
    }

    public CommonDialog setBinder(DialogBinder binder) {
        this.binder = binder;
        return this;
    }

    public CommonDialog setViewBinder(DialogBinder binder) {
        return setBinder(binder);
    }

    public CommonDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    public CommonDialog setMaskColor(int color) {
        this.maskColor = color;
        if (maskView != null) {
            maskView.setBackgroundColor(color);
        }
        return this;
    }

    /** Animation resources played on the content when the dialog opens and closes. */
    public CommonDialog setAnimations(int enterAnimRes, int exitAnimRes) {
        this.enterAnimRes = enterAnimRes;
        this.exitAnimRes = exitAnimRes;
        return this;
    }

    public CommonDialog setGravity(Gravity gravity) {
        this.gravity = gravity;
        applyGravity();
        return this;
    }

    public CommonDialog setAlign(Align align) {
        return setGravity(Gravity.valueOf(align.name()));
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /** The binder's inflated layout, or null before {@link #show}. */
    public View getDialogView() {
        return dialogView;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing() && !dismissing;
    }

    /** Inflates the binder's layout, lets the binder fill it in and shows it over the activity. */
    public CommonDialog show(Activity activity) {
        if (binder == null) {
            throw new IllegalStateException("CommonDialog.show: no binder set");
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(d -> dismissing = false);

        maskView = new FrameLayout(activity);
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(v -> {
            if (cancelable && cancelOnTouchOutside) {
                dismiss();
            }
        });
        if (presetView != null) {
            if (presetView.getParent() != null) {
                ((ViewGroup) presetView.getParent()).removeView(presetView);
            }
            dialogView = presetView;
        } else {
            dialogView = LayoutInflater.from(activity).inflate(binder.getLayoutId(), maskView, false);
        }
        // taps on the content must not reach the mask behind it
        dialogView.setClickable(true);
        maskView.addView(dialogView);
        applyGravity();
        binder.onBind(this, dialogView);

        dialog.setContentView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dismissing = false;
        dialog.show();
        if (enterAnimRes != 0) {
            dialogView.startAnimation(AnimationUtils.loadAnimation(activity, enterAnimRes));
        }
        return this;
    }

    /** Closes the dialog, after its exit animation when it has one. */
    public void dismiss() {
        if (dialog == null || !dialog.isShowing() || dismissing) {
            return;
        }
        dismissing = true;
        if (exitAnimRes == 0 || dialogView == null) {
            closeNow();
            return;
        }
        Animation exit = AnimationUtils.loadAnimation(dialogView.getContext(), exitAnimRes);
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dialogView.post(CommonDialog.this::closeNow);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        dialogView.startAnimation(exit);
    }

    private void closeNow() {
        if (dialog != null && dialog.isShowing()) {
            Activity owner = dialog.getOwnerActivity();
            if (owner == null || !owner.isDestroyed()) {
                dialog.dismiss();
            }
        }
        dismissing = false;
    }

    private void applyGravity() {
        if (dialogView == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) dialogView.getLayoutParams();
        switch (gravity) {
            case BOTTOM:
                lp.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
                break;
            case TOP:
                lp.gravity = android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL;
                break;
            default:
                lp.gravity = android.view.Gravity.CENTER;
                break;
        }
        dialogView.setLayoutParams(lp);
    }
}
