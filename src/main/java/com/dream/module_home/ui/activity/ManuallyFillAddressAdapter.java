/*
 * Binds ManuallyAddressData rows into home_item_location_view, showing the brief address and the
 * detail address of each item. When the brief address starts with the current keyword, ignoring
 * case, the matching prefix is colored with ui_f32823. Callers set the keyword through setKeyword
 * and then refresh the adapter so visible rows rebind with it. A divider is shown under every row
 * except the last.
 */
package com.dream.module_home.ui.activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.module_home.R;
import com.dream.module_home.model.data.ManuallyAddressData;

import unnamed.ColorResolverKt;
public final class ManuallyFillAddressAdapter extends BaseQuickAdapter<ManuallyAddressData, BaseViewHolder> {

    /**
     * When null or empty, highlighting is off and brief addresses are shown plain.
     */
    public String keyword;

    public ManuallyFillAddressAdapter() {
        super(R.layout.home_item_location_view, null);
    }

    /**
     * Only stores the value; rows already on screen keep their old highlighting until the adapter
     * is notified to rebind.
     */
    public final void setKeyword(String content){
        keyword = content;
    }

    @Override
    public void convert(BaseViewHolder helper, ManuallyAddressData addrInfo) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        // A null item returns early, leaving the row's views as an earlier bind set them.
        if (addrInfo == null) {
            return;
        }
        // Highlighting applies only to a case-insensitive prefix match; for example, keyword "bei"
        // matches "Beijing Road", but "road" does not.
        if (keyword != null && keyword.length() != 0 && addrInfo.getBriefAddress() != null
                && StringsKt.startsWith(addrInfo.getBriefAddress(),keyword==null?"":keyword, true)) {
            try {
                SpannableString str = new SpannableString(addrInfo.getBriefAddress());
                String briefAddress = addrInfo.getBriefAddress();
                // Because the prefix check passed, this normally finds 0; for keyword "bei" it
                // gives 0, so endPos is 3 and "Bei" is colored.
                int startPos = briefAddress != null
                        ? StringsKt.indexOf(briefAddress, keyword==null?"":keyword, 0, true) : 0;
                int endPos;
                if (startPos == -1) {
                    // no match: apply an empty span at the start
                    startPos = 0;
                    endPos = 0;
                } else {
                    Integer keywordLength = keyword != null ? keyword.length() : null;
                    Intrinsics.checkNotNull(keywordLength);
                    endPos = keywordLength + startPos;
                }
                // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so the span covers startPos up to
                // but not including endPos.
                str.setSpan(new ForegroundColorSpan(ColorResolverKt.getColor(com.dream.base_ui.R.color.ui_f32823)), startPos, endPos, 17);
                helper.setText(R.id.tvAddress, str);
            } catch (Exception e) {
                e.printStackTrace();
                helper.setText(R.id.tvAddress, "");
            }
        } else {
            helper.setText(R.id.tvAddress, addrInfo.getBriefAddress());
        }
        helper.setText(R.id.tvDetailAddress, addrInfo.getDetailAddress());
        // With 5 items, positions 0 to 3 show the divider and position 4 hides it.
        helper.setVisible(R.id.viewDivider, helper.getAdapterPosition() != getData().size() - 1);
    }


}
