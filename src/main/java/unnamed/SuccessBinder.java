/*
 * Binds the success dialog: an icon, a first tip line, and a second line that is hidden when its
 * text is empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dream.base_ui.R;

public final class SuccessBinder extends DialogBinder {
    private final int iconRes;
    private final String tips1;
    private final String tips2;

    public SuccessBinder(
            int iconRes,
            String tips1,
            String tips2,
            int layoutRes) {
        super(layoutRes);
        this.iconRes = iconRes;
        this.tips1 = tips1;
        this.tips2 = tips2;
    }

    @Override
    public void onBind(Object dialog, View view) {
        // Throws ClassCastException for a dialog that is not a CommonDialog.
        bindDialog((CommonDialog) dialog, view);
    }

    public void bindDialog(CommonDialog commonDialog, View view) {
        Intrinsics.checkNotNullParameter(commonDialog, "dialog");
        Intrinsics.checkNotNullParameter(view, "v");
        ImageView ivSuccess = (ImageView) view.findViewById(R.id.ivSuccess);
        TextView tips1Tv = (TextView) view.findViewById(R.id.tvTips1);
        TextView tips2Tv = (TextView) view.findViewById(R.id.tvTips2);
        ivSuccess.setImageResource(iconRes);
        tips1Tv.setText(tips1);
        // An empty tips2 hides its view and returns early. tips2 must not be null because length()
        // is called on it. For example, "" gives GONE, while any non-empty text is set and shown.
        if (tips2.length() == 0) {
            tips2Tv.setVisibility(View.GONE);
            return;
        }
        tips2Tv.setVisibility(View.VISIBLE);
        tips2Tv.setText(tips2);
    }
}
