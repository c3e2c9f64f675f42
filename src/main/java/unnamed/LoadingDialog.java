/*
 * Wraps the loading layout in a dialog that the user cannot close with back or with an outside
 * tap; it closes only when code dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import com.dream.base_core.R;
import com.dream.base_core.databinding.BaseDialogLoadingBinding;

/** The modal loading dialog: a spinner with an optional message. */
public final class LoadingDialog extends Dialog {
    private final BaseDialogLoadingBinding binding;

    public LoadingDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        binding = BaseDialogLoadingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        // A null or empty message keeps the layout's default text.
        if (!TextUtils.isEmpty(message)) {
            binding.dialogLoadingText.setText(message);
        }
    }
}
