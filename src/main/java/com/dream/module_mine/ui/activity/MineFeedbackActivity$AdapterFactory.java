package com.dream.module_mine.ui.activity;

import com.dream.module_mine.ui.adapter.MineItemListAdapter;

import unnamed.CancelCallback;
import unnamed.LambdaBase;

/**
 * Builds the adapter the first time getAdapter() is called, through adapter$delegate.
 */
public final class MineFeedbackActivity$AdapterFactory extends LambdaBase implements CancelCallback<MineItemListAdapter> {
    public static final MineFeedbackActivity$AdapterFactory INSTANCE = new MineFeedbackActivity$AdapterFactory();

    public MineFeedbackActivity$AdapterFactory() {
        super(0);
    }

    @Override
    public final MineItemListAdapter invoke() {
        return new MineItemListAdapter();
    }
}
