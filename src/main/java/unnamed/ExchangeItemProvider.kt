package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_mine.R
import com.dream.module_mine.ui.adapter.MineItemBody
import com.dream.module_mine_export.data.ExchangeData

/**
 * An exchange option of the earnings screen (type 107, mine_item_exchange_view): the diamonds it
 * costs and what it gives (type 0 cash in yuan, 1 gold); the selected one is marked (a tap on the row selects it).
 *
 */
class ExchangeItemProvider : BaseItemAdapter() {

    override fun viewType(): Int = MineItemBody.TYPE_EXCHANGE

    override fun layout(): Int = R.layout.mine_item_exchange_view

    override fun createViewHolder(itemView: View): BaseViewHolder = BaseViewHolder(itemView)

    override fun convert(helper: BaseViewHolder, data: Any?, position: Int) {
        val item = (data as? MineItemBody<*>)?.data as? ExchangeData ?: return
        helper.setText(R.id.tvDiamond, "${item.diamond}钻石")
        helper.setText(R.id.tvValue, if (item.type == 0) "${item.rmb}元" else "${item.gold}金币")
        helper.getView<View>(R.id.llExchange).isSelected = item.isSelected
    }
}
