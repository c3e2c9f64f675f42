/*
 * Drives a multi-type RecyclerView list of HomeItemBody rows, where each row's type picks one of
 * the item providers registered in registerItemProvider. View types with no provider are remapped
 * to 1 before a holder is made. Providers that are BaseItemAdapter instances build their own view
 * holders, and those that ask for full span are stretched across every column when the list uses a
 * staggered grid. The listener field is a two-argument callback that this class only stores for
 * other code to set and read.
 */
package com.dream.module_home.ui.adapter;

import kotlin.jvm.functions.Function2;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import unnamed.BaseItemAdapter;
import unnamed.UserDetailTabDelegate;
import unnamed.HomeItemProvider;
import unnamed.HomeItemStagProvider;
import unnamed.DynamicItemAdapter;
import unnamed.UserDetailHeadAdapter;
public final class HomeItemListAdapter extends MultipleItemRvAdapter<HomeItemBody<?>, BaseViewHolder> {
    public Function2 listener;

    public HomeItemListAdapter() {
        super(null);
        // In this adapter library, finishInitialize sets up mProviderDelegate and calls
        // registerItemProvider, so the providers exist before any view type is looked up.
        this.finishInitialize();
    }

    public final Function2 getListener() {
        return this.listener;
    }

    /**
     * The base class uses this key in getDefItemViewType, so a row is drawn by the provider
     * registered under its own type.
     */
    @Override
    public int getViewType(HomeItemBody body) {
        return body.getType();
    }

    @Override
    public int getDefItemViewType(int position) {
        // The base lookup yields the row's getType(); SparseArray.get returns null for an
        // unregistered key, so a row with type 205 comes back as 1, while 200 stays 200.
        int viewType = super.getDefItemViewType(position);
        BaseItemProvider provider = (BaseItemProvider) this.mProviderDelegate.getItemProviders().get(viewType);
        // Types without a registered provider fall back to HomeItemBody.TYPE_UNKNOWN
        return provider == null ? 1 : viewType;
    }

    public final void setListener(Function2 listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The multi-type delegate maps viewType to the provider's layout when present; otherwise
        // the adapter's own mLayoutResId is used.
        int layoutResId = this.mLayoutResId;
        if (this.getMultiTypeDelegate() != null) {
            layoutResId = this.getMultiTypeDelegate().getLayoutId(viewType);
        }

        BaseItemProvider provider = (BaseItemProvider) this.mProviderDelegate.getItemProviders().get(viewType);
        if (provider instanceof BaseItemAdapter) {
            BaseItemAdapter itemAdapter = (BaseItemAdapter) provider;
            BaseViewHolder holder = itemAdapter.createViewHolder(this.getItemView(layoutResId, parent));
            // Full span is applied only when the provider asks for it and the attached layout
            // manager is a StaggeredGridLayoutManager; while no RecyclerView is attached,
            // getRecyclerView() is null and the params are left alone.
            boolean isStaggered = this.getRecyclerView() != null && this.getRecyclerView().getLayoutManager() instanceof StaggeredGridLayoutManager;
            if (itemAdapter.isFullSpan() && isStaggered) {
                ViewGroup.LayoutParams layoutParams;
                if (holder != null && holder.itemView != null) {
                    layoutParams = holder.itemView.getLayoutParams();
                } else {
                    layoutParams = null;
                }

                StaggeredGridLayoutManager.LayoutParams params;
                // Existing staggered params are reused, other params have their width and height
                // copied, and with no params at all -1 and -2 give MATCH_PARENT width and
                // WRAP_CONTENT height.
                if (layoutParams == null) {
                    params = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
                } else if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                    params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                } else {
                    params = new StaggeredGridLayoutManager.LayoutParams(layoutParams.width, layoutParams.height);
                }

                // Full-span items stretch across every column of the staggered grid
                params.setFullSpan(true);
                View itemView;
                if (holder != null) {
                    itemView = holder.itemView;
                } else {
                    itemView = null;
                }

                if (itemView != null) {
                    itemView.setLayoutParams(params);
                }
            }

            return holder;
        } else {
            // Providers that are not BaseItemAdapter get the library's default holder for the
            // layout.
            return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    /**
     * Registers five providers in the delegate's SparseArray, each keyed by its own view type,
     * then gives each BaseItemAdapter provider this adapter and the adapter's current data list.
     */
    @Override
    public void registerItemProvider() {
        this.mProviderDelegate.registerProvider(new HomeItemProvider());
        this.mProviderDelegate.registerProvider(new HomeItemStagProvider());
        this.mProviderDelegate.registerProvider(new UserDetailHeadAdapter());
        this.mProviderDelegate.registerProvider(new UserDetailTabDelegate());
        this.mProviderDelegate.registerProvider(new DynamicItemAdapter());
        SparseArray<BaseItemProvider> itemProviders = this.mProviderDelegate.getItemProviders();
        int size = itemProviders.size();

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
