/*
 * Supplies a new MineItemListAdapter each time it is invoked; BlackListActivity hands the shared
 * INSTANCE to LazyKt.lazy, which calls it only on first access.
 */
package com.dream.module_mine.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.dream.module_mine.ui.adapter.MineItemListAdapter;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    @Override
    public final MineItemListAdapter invoke() {
        return new MineItemListAdapter();
    }

    public AdapterFactory() {
        super(0);
    }

}
