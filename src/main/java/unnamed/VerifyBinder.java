/*
 * Binds the verification prompt: a title, a verify button and a close icon. Through one optional
 * callback the verify button reports true and the close icon reports false, each after the dialog
 * is dismissed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.base_ui.R;

public final class VerifyBinder extends DialogBinder {
    private final String title;
    private final String verifyText;
    /**
     * May be null, in which case both controls only close the dialog.
     */
    private final Function1 callback;

    public VerifyBinder(
            String title,
            String verifyText,
            Function1 callback,
            int layoutRes) {
        super(layoutRes);
        this.title = title;
        this.verifyText = verifyText;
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
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvVerify = (TextView) view.findViewById(R.id.tvVerify);
        // A missing id gives null here and a NullPointerException when the listener is set below.
        ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);
        tvTitle.setText(title);
        tvVerify.setText(verifyText);
        // Each listener captures the dialog passed to this bind call, so it always dismisses that
        // same dialog.
        ivClose.setOnClickListener(clicked -> onCloseClick(commonDialog, callback, clicked));
        tvVerify.setOnClickListener(clicked -> onVerifyClick(commonDialog, callback, clicked));
    }

    /**
     * Dismisses first, then reports false, skipping the call when no callback was given.
     */
    private static final void onCloseClick(CommonDialog commonDialog, Function1 booleanCallback, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "$dialog");
        commonDialog.dismiss();
        if (booleanCallback != null) {
            booleanCallback.invoke(false);
        }
    }

    private static final void onVerifyClick(CommonDialog commonDialog, Function1 booleanCallback, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "$dialog");
        commonDialog.dismiss();
        if (booleanCallback != null) {
            booleanCallback.invoke(true);
        }
    }
}
