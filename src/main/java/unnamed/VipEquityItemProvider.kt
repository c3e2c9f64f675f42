package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_mine.R
import com.dream.module_mine.ui.adapter.MineItemBody

/**
 * The VIP benefits block of the VIP center (type 104, mine_item_vip_center_equity_view): the men's
 * list for a man, the women's list for a woman.
 */
class VipEquityItemProvider : BaseItemAdapter() {

    override fun viewType(): Int = MineItemBody.TYPE_VIP_EQUITY

    override fun layout(): Int = R.layout.mine_item_vip_center_equity_view

    override fun createViewHolder(itemView: View): BaseViewHolder = BaseViewHolder(itemView)

    override fun convert(helper: BaseViewHolder, data: Any?, position: Int) {
        val male = AccountManager.getInstance().isMale()
        helper.setGone(R.id.llMaleEquity, male)
        helper.setGone(R.id.llFeMaleEquity, !male)
    }
}
