package unnamed;

import android.view.View;

/**
 * The content of a {@link CommonDialog}: a layout, inflated by the dialog when it is shown, and the
 * code that fills it in. The dialog passes itself to {@link #onBind} so the binder's buttons can
 * dismiss it.
 */
public abstract class DialogBinder {
    private final int layoutId;

    public DialogBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public final int getLayoutId() {
        return layoutId;
    }

    /**
     * Called once, after the layout was inflated and before the dialog appears.
     *
     * @param dialog the {@link CommonDialog} that shows this binder
     * @param v      the inflated layout's root
     */
    public abstract void onBind(Object dialog, View v);
}
