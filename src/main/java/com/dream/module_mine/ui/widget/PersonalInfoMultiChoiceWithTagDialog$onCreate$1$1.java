/*
 * Binds each ItemData row of the multi-choice dialog: its name goes into tvItem and its isSelected
 * flag becomes the TextView's selected state, with the row layout id given by the constructor.
 */
package com.dream.module_mine.ui.widget;

import kotlin.jvm.internal.Intrinsics;

import com.dream.module_mine.R;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.module_mine.model.data.ItemData;

public final class PersonalInfoMultiChoiceWithTagDialog$onCreate$1$1 extends BaseQuickAdapter<ItemData, BaseViewHolder> {
    public PersonalInfoMultiChoiceWithTagDialog$onCreate$1$1(int i) {
        super(i, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemData itemData) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        // A null item leaves the recycled row showing whatever it was last bound to.
        if (itemData != null) {
            TextView textView = (TextView) baseViewHolder.getView(R.id.tvItem);
            textView.setText(itemData.getName());
            textView.setSelected(itemData.isSelected());
        }
    }
}
