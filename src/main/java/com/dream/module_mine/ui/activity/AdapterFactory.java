package com.dream.module_mine.ui.activity;

import com.dream.module_mine.ui.adapter.MineItemListAdapter;

import unnamed.CancelCallback;
import unnamed.Lambda;

/**
 * Stateless singleton; each invoke() builds a new adapter, so the lazy wrapper keeps one per
 * activity.
 */
public final class AdapterFactory extends Lambda implements CancelCallback {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    @Override
    public final MineItemListAdapter invoke() {
        return new MineItemListAdapter();
    }

    public AdapterFactory() {
        super(0);
    }

}
