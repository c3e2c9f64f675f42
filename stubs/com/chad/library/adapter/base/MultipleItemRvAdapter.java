// Stand-in for BRVAH 2.x's MultipleItemRvAdapter (library not served): rows drawn by item providers chosen by view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {
    protected ProviderDelegate mProviderDelegate;

    public MultipleItemRvAdapter(@Nullable List<T> data) {
        super(data);
    }

    /** Registers the providers (registerItemProvider) and their layouts by view type. */
    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        setMultiTypeDelegate(new MultiTypeDelegate<T>() {
            @Override
            protected int getItemType(T t) {
                return getViewType(t);
            }
        });
        registerItemProvider();
        SparseArray<BaseItemProvider> providers = mProviderDelegate.getItemProviders();
        for (int i = 0; i < providers.size(); i++) {
            BaseItemProvider provider = providers.valueAt(i);
            provider.mData = mData;
            getMultiTypeDelegate().registerItemType(providers.keyAt(i), provider.layout());
        }
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(@NonNull V helper, T item) {
        BaseItemProvider provider = mProviderDelegate.getItemProviders().get(helper.getItemViewType());
        if (provider == null) return;
        provider.mContext = helper.itemView.getContext();
        // Row clicks never reach the provider here; BRVAH's version also wires the row's click and
        // long click to the provider's onClick and onLongClick.
        provider.convert(helper, item, helper.getAdapterPosition());
    }
}
