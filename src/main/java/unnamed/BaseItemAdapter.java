package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * A row provider of the app's multi-type lists: knows the adapter it is registered with, makes its
 * own view holder, and may span all columns of a staggered grid.
 */
public abstract class BaseItemAdapter extends BaseItemProvider<Object, BaseViewHolder> {
    private BaseQuickAdapter adapter;

    public void attachAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /** Whether the row spans every column of a staggered grid. */
    public boolean isFullSpan() {
        return false;
    }

    public abstract BaseViewHolder createViewHolder(View itemView);

    /** Frees what the provider holds (timers, players) when its screen goes away. */
    public void release() {
    }
}
