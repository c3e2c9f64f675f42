/*
 * Binds a single-button notice dialog with a title, content text of configurable gravity, a
 * confirm button and a close icon. Both controls dismiss the dialog and then report through one
 * optional boolean callback: true for confirm, false for close.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.base_ui.R;

public final class OneButtonBinder extends DialogBinder {
    private final String title;
    private final String content;
    /**
     * Gravity flags for the content text. DialogHelper fills this from its textAlign argument.
     */
    private final int gravity;
    private final String confirmText;
    private final Function1 callback;

    public OneButtonBinder(
            String title,
            String content,
            int gravity,
            String confirmText,
            Function1 callback,
            int layoutRes) {
        super(layoutRes);
        this.title = title;
        this.content = content;
        this.gravity = gravity;
        this.confirmText = confirmText;
        this.callback = callback;
    }

    @Override
    public void onBind(Object dialog, View view) {
        // Throws ClassCastException if the dialog passed in is not a CommonDialog.
        bindDialog((CommonDialog) dialog, view);
    }

    public void bindDialog(CommonDialog commonDialog, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "dialog");
        Intrinsics.checkNotNullParameter(view, "v");
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        // The close control is an ImageView, not a TextView. A missing id here gives null and a
        // NullPointerException when its listener is set.
        ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);
        tvTitle.setText(title);
        tvContent.setText(content);
        // Only the content text takes this gravity. The title and button keep the alignment set in
        // the layout.
        tvContent.setGravity(gravity);
        tvConfirm.setText(confirmText);
        tvConfirm.setOnClickListener(clicked -> onConfirmClick(commonDialog, callback, clicked));
        // Closing through the icon still calls the callback, with false, so an outside close and
        // an explicit refusal look the same to the caller.
        ivClose.setOnClickListener(clicked -> onCloseClick(commonDialog, callback, clicked));
    }

    /**
     * Dismisses first, then invokes the callback. A null callback makes the click only close the
     * dialog.
     */
    private static final void onConfirmClick(CommonDialog commonDialog, Function1 booleanCallback, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "$dialog");
        commonDialog.dismiss();
        if (booleanCallback != null) {
            booleanCallback.invoke(true);
        }
    }

    private static final void onCloseClick(CommonDialog commonDialog, Function1 booleanCallback, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "$dialog");
        commonDialog.dismiss();
        if (booleanCallback != null) {
            booleanCallback.invoke(false);
        }
    }
}
