/*
 * Supplies MineFeedbackActivity's lazy adapter: the shared INSTANCE is handed to LazyKt.lazy,
 * which calls invoke once to build a new MineItemListAdapter.
 */
package com.dream.module_mine.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.dream.module_mine.ui.adapter.MineItemListAdapter;

public final class MineFeedbackActivity$AdapterFactory extends Lambda<MineItemListAdapter> implements Function0<MineItemListAdapter> {
    public static final MineFeedbackActivity$AdapterFactory INSTANCE = new MineFeedbackActivity$AdapterFactory();

    public MineFeedbackActivity$AdapterFactory() {
        // The arity is zero because invoke takes no arguments.
        super(0);
    }

    @Override
    public final MineItemListAdapter invoke() {
        return new MineItemListAdapter();
    }
}
