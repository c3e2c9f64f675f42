/*
 * Fills a bottom-sheet layout with three action buttons and a cancel button, then wires each one
 * to its own callback. The constructor takes the button texts, a visibility flag for the third
 * button and four optional callbacks. The dialog framework later calls onBind with the dialog and
 * its inflated view. Every click closes the dialog first and only then runs the matching callback,
 * which may be null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.dream.base_ui.R;

/**
 * Holds everything needed for binding. All values are captured in the constructor, so binding the
 * same view again gives the same texts and listeners.
 */
public final class BottomMoreBinder extends DialogBinder {
    private final String button1Text;
    private final String button2Text;
    private final String button3Text;
    private final boolean showButton3;
    private final Function0 onButton1;
    private final Function0 onButton2;
    private final Function0 onButton3;
    private final Function0 onCancel;

    public BottomMoreBinder(
            String button1Text,
            String button2Text,
            String button3Text,
            boolean showButton3,
            Function0 onButton1,
            Function0 onButton2,
            Function0 onButton3,
            Function0 onCancel,
            int layoutRes) {
        // layoutRes goes to the base binder. The view later passed to onBind must contain the four
        // ids that bindDialog looks up.
        super(layoutRes);
        this.button1Text = button1Text;
        this.button2Text = button2Text;
        this.button3Text = button3Text;
        this.showButton3 = showButton3;
        this.onButton1 = onButton1;
        this.onButton2 = onButton2;
        this.onButton3 = onButton3;
        this.onCancel = onCancel;
    }

    @Override
    public void onBind(Object dialog, View view) {
        // The dialog arrives as Object. Any dialog that is not a CommonDialog makes this cast
        // throw ClassCastException.
        bindDialog((CommonDialog) dialog, view);
    }

    public void bindDialog(CommonDialog commonDialog, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "dialog");
        Intrinsics.checkNotNullParameter(view, "v");
        TextView tvButton1 = (TextView) view.findViewById(R.id.tvButton1);
        TextView tvButton2 = (TextView) view.findViewById(R.id.tvButton2);
        TextView tvButton3 = (TextView) view.findViewById(R.id.tvButton3);
        // findViewById returns null for an id missing from the layout, and the setText calls below
        // would then throw NullPointerException.
        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        tvButton1.setText(button1Text);
        tvButton2.setText(button2Text);
        tvButton3.setText(button3Text);
        // The else branch sets VISIBLE explicitly, so the flag alone decides the state. For
        // example, showButton3 = false gives GONE, which also removes the button's space from the
        // layout.
        if (!showButton3) {
            tvButton3.setVisibility(View.GONE);
        } else {
            tvButton3.setVisibility(View.VISIBLE);
        }
        // Each lambda captures the dialog and only its own callback, so the four buttons stay
        // independent of each other.
        tvButton1.setOnClickListener(clicked -> onButton1Click(commonDialog, onButton1, clicked));
        tvButton2.setOnClickListener(clicked -> onButton2Click(commonDialog, onButton2, clicked));
        tvButton3.setOnClickListener(clicked -> onButton3Click(commonDialog, onButton3, clicked));
        tvCancel.setOnClickListener(clicked -> onCancelClick(commonDialog, onCancel, clicked));
    }

    /**
     * This is the shared click path used by all four handlers. It dismisses the dialog and then
     * invokes the callback only if one was given; a null callback means the click just closes the
     * dialog. The clicked view is not used.
     */
    public static final void onButton1Click(CommonDialog commonDialog, Function0 cancelCallback, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "$dialog");
        commonDialog.dismiss();
        if (cancelCallback != null) {
            cancelCallback.invoke();
        }
    }

    public static final void onButton2Click(CommonDialog commonDialog, Function0 cancelCallback, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "$dialog");
        commonDialog.dismiss();
        if (cancelCallback != null) {
            cancelCallback.invoke();
        }
    }

    public static final void onButton3Click(CommonDialog commonDialog, Function0 cancelCallback, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "$dialog");
        commonDialog.dismiss();
        if (cancelCallback != null) {
            cancelCallback.invoke();
        }
    }

    public static final void onCancelClick(CommonDialog commonDialog, Function0 cancelCallback, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "$dialog");
        commonDialog.dismiss();
        if (cancelCallback != null) {
            cancelCallback.invoke();
        }
    }
}
