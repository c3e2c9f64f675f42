package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Base of the row providers of the multi-type lists (home, dynamic, mine): each provider makes its
 * own holder, may span the full width of a staggered grid, and knows the adapter it draws for.
 */
public abstract class BaseItemAdapter extends BaseItemProvider<Object, BaseViewHolder> {
    private BaseQuickAdapter<?, ?> adapter;

    public abstract BaseViewHolder createViewHolder(View itemView);

    @Override
    public abstract void convert(BaseViewHolder helper, Object item, int position);

    /** Whether the row spans every column of a staggered grid. */
    public boolean isFullSpan() {
        return false;
    }

    /** Called by the list adapter when it registers this provider. */
    public final void attachAdapter(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public final BaseQuickAdapter<?, ?> getAdapter() {
        return adapter;
    }

    /** Frees what the provider holds (timers, players) when its screen goes away. */
    public void release() {
    }
}
