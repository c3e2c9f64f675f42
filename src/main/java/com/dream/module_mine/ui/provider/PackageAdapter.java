/*
 * Binds each VipConfigData into a package card. The card is styled for the position given at
 * construction and rounded by 8, and the corner tag shows only when its text is non-empty. The
 * price shown is the renew price when isCheckReRecharge is true and the normal price otherwise,
 * and the original price is drawn struck through. A null item leaves the view with only the
 * styling applied.
 */
package com.dream.module_mine.ui.provider;

import kotlin.jvm.internal.Intrinsics;

import com.dream.module_mine.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.module_mine.model.data.VipConfigData;

import unnamed.ViewUtils;
public final class PackageAdapter extends BaseQuickAdapter<VipConfigData, BaseViewHolder> {
    /**
     * Set once in the constructor and used for every card, whatever the card's own place in the
     * list.
     */
    public int position;

    public PackageAdapter(int i) {
        super(R.layout.mine_item_vip_center_package_view, null);
        position = i;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, VipConfigData vipConfigData) {
        Double price;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        ViewUtils viewUtils = ViewUtils.INSTANCE;
        viewUtils.styleForPosition(baseViewHolder.itemView, position);
        viewUtils.setRoundCorner(baseViewHolder.itemView, 8);
        if (vipConfigData != null) {
            CharSequence top_right_corner_desc = vipConfigData.getTop_right_corner_desc();
            if (top_right_corner_desc == null || top_right_corner_desc.length() == 0) {
                // In this library setGone's flag means visible, so false hides the tag and true
                // shows it.
                baseViewHolder.setGone(R.id.tvSaveMoney, false);
            } else {
                baseViewHolder.setGone(R.id.tvSaveMoney, true);
                baseViewHolder.setText(R.id.tvSaveMoney, vipConfigData.getTop_right_corner_desc());
            }
            baseViewHolder.setText(R.id.tvVipTime, vipConfigData.getTitle());
            StringBuilder append = new StringBuilder().append('\u00a5');
            if (vipConfigData.isCheckReRecharge()) {
                price = vipConfigData.getRenew_price();
            } else {
                price = vipConfigData.getPrice();
            }
            // The chosen price is truncated to a whole number before the yen sign is prefixed, so
            // 29.9 is shown as ¥29.
            Object obj = price == null ? null : Integer.valueOf((int) price.doubleValue());
            baseViewHolder.setText(R.id.tvMoney, append.append(obj).toString());
            TextView textView = (TextView) baseViewHolder.getView(R.id.tvOriginMoney);
            StringBuilder append2 = new StringBuilder().append("原价");
            Double old_price = vipConfigData.getOld_price();
            // The original price is truncated the same way and placed after its label prefix, so
            // 59.9 shows as 59.
            textView.setText(append2.append(old_price == null ? null : Integer.valueOf((int) old_price.doubleValue())).toString());
            // Strike through the original price
            textView.setPaintFlags(textView.getPaintFlags() | 16);
            baseViewHolder.setText(R.id.tvMoneyPerDay, String.valueOf(vipConfigData.getBottom_desc()));
            ((LinearLayout) baseViewHolder.getView(R.id.llPackage)).setSelected(vipConfigData.isSelected());
        }
    }
}
