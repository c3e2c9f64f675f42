/*
 * Binds a two-button confirm dialog with an optional title, a content line, and cancel and confirm
 * buttons. Both buttons report the choice through a single boolean callback: confirm passes true
 * and cancel passes false, each after the dialog is dismissed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.dream.base_ui.R;

public final class ConfirmBinder extends DialogBinder {
    private final boolean showTitle;
    private final String title;
    private final String content;
    private final String cancelText;
    private final String confirmText;
    /**
     * A single callback serves both buttons. It may be null, in which case either click only
     * closes the dialog.
     */
    private final Function1 callback;

    public ConfirmBinder(
            boolean showTitle,
            String title,
            String content,
            String cancelText,
            String confirmText,
            Function1 callback,
            int layoutRes) {
        super(layoutRes);
        this.showTitle = showTitle;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.callback = callback;
    }

    @Override
    public void onBind(Object dialog, View view) {
        // The dialog comes in as Object. This cast throws ClassCastException for any dialog type
        // other than CommonDialog.
        bindDialog((CommonDialog) dialog, view);
    }

    public void bindDialog(CommonDialog commonDialog, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "dialog");
        Intrinsics.checkNotNullParameter(view, "v");
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        // When showTitle is false, the title view is GONE and title is never written to it, so its
        // value does not matter in that case.
        if (showTitle) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        tvContent.setText(content);
        tvCancel.setText(cancelText);
        tvConfirm.setText(confirmText);
        // Both listeners share the same callback. Only the boolean argument tells the caller which
        // button was pressed.
        tvConfirm.setOnClickListener(clicked -> onConfirmClick(commonDialog, callback, clicked));
        tvCancel.setOnClickListener(clicked -> onCancelClick(commonDialog, callback, clicked));
    }

    public static final void onConfirmClick(CommonDialog commonDialog, Function1 booleanCallback, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "$dialog");
        // Dismissing before invoking means the callback always runs with this dialog already
        // closed.
        commonDialog.dismiss();
        if (booleanCallback != null) {
            booleanCallback.invoke(true);
        }
    }

    public static final void onCancelClick(CommonDialog commonDialog, Function1 booleanCallback, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "$dialog");
        commonDialog.dismiss();
        if (booleanCallback != null) {
            booleanCallback.invoke(false);
        }
    }
}
