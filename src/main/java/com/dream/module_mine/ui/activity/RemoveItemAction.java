/*
 * Callback that BlackListActivity gives to the view model along with the tapped row's position;
 * invoking it deletes that row from the adapter.
 */
package com.dream.module_mine.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * @function 从列表中移除该项并刷新 adapter
 */
public final class RemoveItemAction extends Lambda implements Function0 {
    final BlackListActivity activity;
    final int position;

    public RemoveItemAction(BlackListActivity activity, int position) {
        super(0);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public Object invoke() {
        removeAndNotify();
        return Unit.INSTANCE;
    }

    public final void removeAndNotify() {
        // The data is removed before notifyItemRemoved so the adapter's item count already matches
        // when the RecyclerView reacts to the notice.
        BlackListActivity.adapterOf(activity).getData().remove(position);
        BlackListActivity.adapterOf(activity).notifyItemRemoved(position);
    }

}
