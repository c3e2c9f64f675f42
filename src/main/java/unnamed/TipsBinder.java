/*
 * Binds a two-button dialog with a header image and two tip lines. Cancel and confirm both dismiss
 * the dialog and then call one optional boolean callback: false for cancel, true for confirm.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.base_ui.R;

public final class TipsBinder extends DialogBinder {
    /**
     * Drawable resource id for the header image. DialogHelper's default method supplies the gold
     * head drawable here.
     */
    private final int iconRes;
    private final String tips1;
    private final String tips2;
    private final String cancelText;
    private final String confirmText;
    private final Function1 callback;

    public TipsBinder(
            int iconRes,
            String tips1,
            String tips2,
            String cancelText,
            String confirmText,
            Function1 callback,
            int layoutRes) {
        super(layoutRes);
        this.iconRes = iconRes;
        this.tips1 = tips1;
        this.tips2 = tips2;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.callback = callback;
    }

    @Override
    public void onBind(Object dialog, View view) {
        // Throws ClassCastException for a dialog that is not a CommonDialog.
        bindDialog((CommonDialog) dialog, view);
    }

    public void bindDialog(CommonDialog commonDialog, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "dialog");
        Intrinsics.checkNotNullParameter(view, "v");
        TextView tips1Tv = (TextView) view.findViewById(R.id.tvTips1);
        TextView tips2Tv = (TextView) view.findViewById(R.id.tvTips2);
        TextView cancelTv = (TextView) view.findViewById(R.id.tvCancel);
        TextView confirmTv = (TextView) view.findViewById(R.id.tvConfirm);
        ((ImageView) view.findViewById(R.id.ivHead)).setImageResource(iconRes);
        tips1Tv.setText(tips1);
        // Unlike SuccessBinder, an empty tips2 stays visible as an empty line rather than being
        // hidden.
        tips2Tv.setText(tips2);
        cancelTv.setText(cancelText);
        confirmTv.setText(confirmText);
        // Both listeners capture the same dialog and callback. Only the boolean passed differs.
        cancelTv.setOnClickListener(clicked -> onCancelClick(commonDialog, callback, clicked));
        confirmTv.setOnClickListener(clicked -> onConfirmClick(commonDialog, callback, clicked));
    }

    /**
     * Dismisses, then reports false. A null callback makes cancel only close the dialog.
     */
    private static final void onCancelClick(CommonDialog commonDialog, Function1 booleanCallback, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "$dialog");
        commonDialog.dismiss();
        if (booleanCallback != null) {
            booleanCallback.invoke(false);
        }
    }

    private static final void onConfirmClick(CommonDialog commonDialog, Function1 booleanCallback, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "$dialog");
        commonDialog.dismiss();
        if (booleanCallback != null) {
            booleanCallback.invoke(true);
        }
    }
}
