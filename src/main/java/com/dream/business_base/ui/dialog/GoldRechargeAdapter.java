/*
 * Binds each recharge option to a list row, showing its gold amount through CurrencyFormat and its
 * price prefixed with "¥", and registers the price view as a child click target so taps on it
 * reach the adapter's child click listener.
 */
package com.dream.business_base.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.business_base.R;
import com.dream.business_base.model.SysRechargeData;

import unnamed.CurrencyFormat;

public final class GoldRechargeAdapter extends BaseQuickAdapter<SysRechargeData, BaseViewHolder> {
    public GoldRechargeAdapter() {
        super(R.layout.busi_base_item_gold_recharge_view, null);
    }

    @Override
    public void convert(BaseViewHolder helper, SysRechargeData item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        if (item != null) {
            int tvGold = R.id.tvGold;
            CurrencyFormat companion = CurrencyFormat.INSTANCE;
            Integer gold_value = item.getGold_value();
            // A missing gold value is shown as the formatted 0 instead of leaving the text unset.
            helper.setText(tvGold, companion.format(gold_value != null ? gold_value.intValue() : 0));
            helper.setText(R.id.tvRmb, "¥" + item.getPay_rmb());
            helper.addOnClickListener(R.id.tvRmb);
        }
    }
}
