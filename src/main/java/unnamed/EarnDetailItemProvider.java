/*
 * Binds one earnings-history row in a multi-type list: the item body's EarnDetailData supplies a
 * title, a timestamp, a signed change and a remaining balance. The unit label for both amounts is
 * chosen by the data's type. viewType and layout tell the adapter which row kind and layout this
 * provider serves.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.dream.module_mine.R;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.module_mine.model.data.EarnDetailData;
import com.dream.module_mine.ui.adapter.MineItemBody;

public final class EarnDetailItemProvider extends BaseItemAdapter {

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    public void convert(BaseViewHolder holder, Object data, int position) {
        // A null item passes the cast and is handled in bindEarnDetail; any other type that is not
        // a MineItemBody throws ClassCastException here.
        bindEarnDetail(holder, (MineItemBody) data, position);
    }

    @Override
    public int viewType() {
        return 0x6C;
    }

    @Override
    public int layout() {
        return R.layout.mine_item_earn_detail_view;
    }

    public void bindEarnDetail(BaseViewHolder baseViewHolder, MineItemBody mineItemBody, int position) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        EarnDetailData data;
        // With no body or no data it returns before any setText, so the row's views keep whatever
        // text they already show.
        if (mineItemBody == null || (data = (EarnDetailData) mineItemBody.getData()) == null) {
            return;
        }
        baseViewHolder.setText(R.id.tvTitle, data.getTitle());
        // getMilliTime is treated as epoch milliseconds and shown as "yyyy-MM-dd HH:mm:ss".
        baseViewHolder.setText(R.id.tvTime, com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(data.getMilliTime())));
        baseViewHolder.setText(R.id.tvChange, formatChange(data.getValue(), data.getType()));
        baseViewHolder.setText(R.id.tvRest, formatRest(data.getCurr_value(), data.getType()));
    }

    public final String formatChange(int value, int type) {
        // Type 0 selects the first unit label; every other type, including negative ones, selects
        // the second.
        String unit = type == 0 ? "钻石" : "金币";


        // Only positive values get an added "+"; zero and negatives are formatted as they are. For
        // example, value 5 gives "+" + format(5) + unit.
        return value > 0 ? ("+" + CurrencyFormat.format(value) + unit) : CurrencyFormat.format(value) + unit;
    }

    public final String formatRest(int value, int type) {
        String unit = type == 0 ? "钻石" : "金币";
        // The balance is never signed: a fixed prefix, the formatted value, then the unit.
        return "剩余：" + CurrencyFormat.format(value) + unit;
    }
}
