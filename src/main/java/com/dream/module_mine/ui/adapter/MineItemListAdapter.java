/*
 * Renders a list of MineItemBody rows, letting each body's int type pick one of eleven registered
 * item providers. The constructor calls finishInitialize, which in this library builds
 * mProviderDelegate and runs registerItemProvider. After that, getViewType feeds each body's type
 * to the delegate, and getDefItemViewType turns any type without a provider into 1. Providers that
 * are BaseItemAdapter instances get extra handling: they are attached to this adapter on
 * registration, build their own view holders, may span a full staggered-grid row, and are released
 * by refreshProviders.
 */
package com.dream.module_mine.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import unnamed.BaseItemAdapter;
import unnamed.BlackItemProvider;
import unnamed.EarnDetailItemProvider;
import unnamed.ExchangeItemProvider;
import unnamed.ExchangeRecordItemProvider;
import kotlin.jvm.functions.Function1;
import unnamed.FriendItemProvider;
import unnamed.GoldPackageItemProvider;
import unnamed.MyDynamicItemProvider;
import unnamed.ProvinceOrCityItemProvider;
import unnamed.ShowPicItemProvider;
import unnamed.VipCenterHeadProvider;
import unnamed.VipEquityItemProvider;

public final class MineItemListAdapter extends MultipleItemRvAdapter<MineItemBody<?>, BaseViewHolder> {
    /**
     * Untyped callback held for outside code through getListener and setListener.
     */
    public Function1 listener;

    public final Function1 getListener() {
        return listener;
    }

    @Override
    public int getViewType(MineItemBody mineItemBody) {
        // A null body fails this Kotlin check with an exception rather than mapping to a type.
        Intrinsics.checkNotNullParameter(mineItemBody, "body");
        return mineItemBody.getType();
    }

    @Override
    public int getDefItemViewType(int i) {
        // Super maps the position to the body's type through the multi-type delegate; for example,
        // a body with type 999 and no provider under key 999 comes back as 1.
        int defItemViewType = super.getDefItemViewType(i);
        // Types without a registered provider fall back to TYPE_UNKNOWN
        return mProviderDelegate.getItemProviders().get(defItemViewType) == null ? 1 : defItemViewType;
    }

    /**
     * Calls release on every registered provider that is a BaseItemAdapter, walking the
     * SparseArray by index; other providers are left alone and all registrations stay in place.
     */
    public final void refreshProviders() {
        SparseArray<BaseItemProvider> itemProviders = mProviderDelegate.getItemProviders();
        Intrinsics.checkNotNullExpressionValue(itemProviders, "getItemProviders(...)");
        int size = itemProviders.size();
        for (int i = 0; i < size; i++) {
            itemProviders.keyAt(i);
            BaseItemProvider valueAt = itemProviders.valueAt(i);
            if (valueAt instanceof BaseItemAdapter) {
                ((BaseItemAdapter) valueAt).release();
            }
        }
    }

    public final void setListener(Function1 filterCallback) {
        this.listener = filterCallback;
    }

    public MineItemListAdapter() {
        // Starts with no data list; rows are supplied later through the base adapter.
        super(null);
        // Must run after super so the provider delegate exists before any view type or holder is
        // requested.
        finishInitialize();
    }

    /**
     * Creates the holder for view type i: BaseItemAdapter providers get the per-type layout
     * inflated and build their own holder, while any other provider falls back to the library
     * default.
     */
    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
        BaseViewHolder baseViewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int layoutResId = mLayoutResId;
        if (getMultiTypeDelegate() != null) {
            // When a multi-type delegate is set, its layout for this type replaces the
            // adapter-wide default mLayoutResId.
            layoutResId = getMultiTypeDelegate().getLayoutId(i);
        }
        Object obj = mProviderDelegate.getItemProviders().get(i);
        if (obj instanceof BaseItemAdapter) {
            View itemView = getItemView(layoutResId, viewGroup);
            BaseItemAdapter baseItemAdapter = (BaseItemAdapter) obj;
            BaseViewHolder holder = baseItemAdapter.createViewHolder(itemView);
            RecyclerView recyclerView = getRecyclerView();
            // With no attached RecyclerView, or with a layout manager that is not staggered, no
            // span change is made.
            boolean isStaggered = recyclerView != null && (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager);
            // Full-span providers occupy the whole row of a staggered grid
            if (baseItemAdapter.isFullSpan() && isStaggered) {
                View view = holder == null ? null : holder.itemView;
                ViewGroup.LayoutParams layoutParams = view == null ? null : view.getLayoutParams();
                StaggeredGridLayoutManager.LayoutParams layoutParams2;
                // Params are reused when already staggered, converted with the same width and
                // height when of another kind, and created as match-parent width (-1) by
                // wrap-content height (-2) when absent.
                if (layoutParams == null) {
                    layoutParams2 = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
                } else if (!(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
                    layoutParams2 = new StaggeredGridLayoutManager.LayoutParams(layoutParams.width, layoutParams.height);
                } else {
                    layoutParams2 = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                }
                layoutParams2.setFullSpan(true);
                View view2 = holder == null ? null : holder.itemView;
                if (view2 != null) {
                    view2.setLayoutParams(layoutParams2);
                }
            }
            baseViewHolder = holder;
        } else {
            baseViewHolder = super.onCreateDefViewHolder(viewGroup, i);
        }
        return baseViewHolder;
    }

    /**
     * Creates one instance of each provider and registers it with the delegate, which stores it
     * keyed by its view type. After that, every BaseItemAdapter provider receives this adapter
     * through attachAdapter, the counterpart of release in refreshProviders.
     */
    @Override
    public void registerItemProvider() {
        FriendItemProvider friendItemProvider = new FriendItemProvider();
        ShowPicItemProvider showPicItemProvider = new ShowPicItemProvider();
        ProvinceOrCityItemProvider provinceOrCityItemProvider = new ProvinceOrCityItemProvider();
        VipCenterHeadProvider vipCenterHeadProvider = new VipCenterHeadProvider();
        VipEquityItemProvider vipEquityItemProvider = new VipEquityItemProvider();
        GoldPackageItemProvider goldPackageItemProvider = new GoldPackageItemProvider();
        MyDynamicItemProvider myDynamicItemProvider = new MyDynamicItemProvider();
        ExchangeItemProvider exchangeItemProvider = new ExchangeItemProvider();
        EarnDetailItemProvider earnDetailItemProvider = new EarnDetailItemProvider();
        BlackItemProvider blackItemProvider = new BlackItemProvider();
        ExchangeRecordItemProvider exchangeRecordItemProvider = new ExchangeRecordItemProvider();
        mProviderDelegate.registerProvider(friendItemProvider);
        mProviderDelegate.registerProvider(showPicItemProvider);
        mProviderDelegate.registerProvider(provinceOrCityItemProvider);
        mProviderDelegate.registerProvider(vipCenterHeadProvider);
        mProviderDelegate.registerProvider(vipEquityItemProvider);
        mProviderDelegate.registerProvider(goldPackageItemProvider);
        mProviderDelegate.registerProvider(myDynamicItemProvider);
        mProviderDelegate.registerProvider(exchangeItemProvider);
        mProviderDelegate.registerProvider(earnDetailItemProvider);
        mProviderDelegate.registerProvider(blackItemProvider);
        mProviderDelegate.registerProvider(exchangeRecordItemProvider);
        SparseArray<BaseItemProvider> itemProviders = mProviderDelegate.getItemProviders();
        Intrinsics.checkNotNullExpressionValue(itemProviders, "getItemProviders(...)");
        int size = itemProviders.size();
        for (int i = 0; i < size; i++) {
            itemProviders.keyAt(i);
            BaseItemProvider valueAt = itemProviders.valueAt(i);
            if (valueAt instanceof BaseItemAdapter) {
                ((BaseItemAdapter) valueAt).attachAdapter(this);
            }
        }
    }
}
