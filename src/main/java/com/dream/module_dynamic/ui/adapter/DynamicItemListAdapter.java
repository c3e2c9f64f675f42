/*
 * Shows a list of DynamicItemBody entries in a RecyclerView, picking an item provider from each
 * entry's type field. The constructor leads to registerItemProvider, which registers four
 * providers and links each BaseItemAdapter provider to this adapter and its data list.
 * getDefItemViewType falls back to view type 1 for types that have no provider.
 * onCreateDefViewHolder lets BaseItemAdapter providers build their own holders, spanning every
 * column on a staggered grid.
 */
package com.dream.module_dynamic.ui.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import unnamed.DynamicItemProvider;
import unnamed.DynamicStagItemProvider;
import unnamed.BaseItemAdapter;
import unnamed.DynamicPraiseItemProvider;
import unnamed.DynamicMediaAdapter;

/**
 * 说明：动态item列表Adapter
 */

public final class DynamicItemListAdapter extends MultipleItemRvAdapter<DynamicItemBody<?>, BaseViewHolder> {

    public DynamicItemListAdapter() {
        // Starts with no initial data; finishInitialize then completes the provider setup that the
        // lookups below depend on.
        super(null);
        this.finishInitialize();
    }

    @Override
    public int getViewType(@NonNull DynamicItemBody model) {
        return model.getType();
    }

    @Override
    public int getDefItemViewType(int position) {
        int superPosition = super.getDefItemViewType(position);
        // A type with no registered provider maps to 1, matching DynamicItemBody.TYPE_UNKNOWN; for
        // example, an item of type 305 gets view type 1, while a type that has a provider passes
        // through unchanged.
        return this.mProviderDelegate.getItemProviders().get(superPosition) == null ? 1 :
                superPosition;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // When a multi-type delegate is set, its layout for this view type replaces the adapter's
        // single layout id.
        int finalLayoutId = this.mLayoutResId;
        if (this.getMultiTypeDelegate() != null) {
            finalLayoutId = this.getMultiTypeDelegate().getLayoutId(viewType);
        }

        BaseItemProvider provider = this.mProviderDelegate.getItemProviders().get(viewType);
        if (provider instanceof BaseItemAdapter) {
            BaseItemAdapter baseAdapter = (BaseItemAdapter) provider;
            View view = getItemView(finalLayoutId, parent);
            BaseViewHolder viewHolder = baseAdapter.createViewHolder(view);
            boolean isStaggered = false;
            if (this.getRecyclerView() != null) {
                isStaggered = this.getRecyclerView()
                        .getLayoutManager() instanceof StaggeredGridLayoutManager;
            }

            // Full span is applied only on a StaggeredGridLayoutManager, whose LayoutParams carry
            // that flag. Existing params of that kind are reused, and other params are converted
            // keeping width and height. Missing params are created as match-parent width and
            // wrap-content height.
            if (baseAdapter.isFullSpan() && isStaggered) {
                View itemView = viewHolder != null ? viewHolder.itemView : null;
                ViewGroup.LayoutParams layoutParams = itemView != null ? itemView.getLayoutParams() : null;
                StaggeredGridLayoutManager.LayoutParams staggeredGridLayoutManager = null;
                if (layoutParams == null) {
                    layoutParams = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
                } else if (!(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
                    layoutParams = new StaggeredGridLayoutManager.LayoutParams(layoutParams.width, layoutParams.height);
                }
                staggeredGridLayoutManager = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                staggeredGridLayoutManager.setFullSpan(true);
                View itemViewNow = viewHolder != null ? viewHolder.itemView : null;
                if (itemViewNow != null) {
                    itemViewNow.setLayoutParams(staggeredGridLayoutManager);
                }
            }
            return viewHolder;
        } else {
            // Providers of other kinds go through the library's default holder creation.
            return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    public void registerItemProvider() {
        this.mProviderDelegate.registerProvider(new DynamicItemProvider());
        this.mProviderDelegate.registerProvider(new DynamicStagItemProvider());
        this.mProviderDelegate.registerProvider(new DynamicPraiseItemProvider());
        this.mProviderDelegate.registerProvider(new DynamicMediaAdapter());
        SparseArray<BaseItemProvider> itemProviders = this.mProviderDelegate.getItemProviders();

        int size = itemProviders.size();

        // Attaches this adapter to each BaseItemAdapter provider and assigns it the adapter's
        // current data list; providers of other kinds are left as registered.
        for (int i = 0; i < size; ++i) {
            itemProviders.keyAt(i);
            BaseItemProvider provider = itemProviders.valueAt(i);
            if (provider instanceof BaseItemAdapter) {
                ((BaseItemAdapter) provider).attachAdapter(this);
                provider.mData = this.getData();
            }
        }

    }
}
