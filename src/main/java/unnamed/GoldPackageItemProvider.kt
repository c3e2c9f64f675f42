/*
 * Binds one gold package of the purse list: the row's item is unwrapped from its MineItemBody, its
 * gold, price and tip are written into the views, and its selected flag goes onto the package
 * view. A tap is passed on as a child click.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_mine.R
import com.dream.module_mine.model.data.SysRechargeData
import com.dream.module_mine.ui.adapter.MineItemBody

/**
 * A gold package of the purse (type 105, mine_item_gold_package_view): gold, price, discount
 * note; the selected one is marked. Child click: consGoldPackage.
 */
class GoldPackageItemProvider : BaseItemAdapter() {

    override fun viewType(): Int = MineItemBody.TYPE_GOLD_PACKAGE

    override fun layout(): Int = R.layout.mine_item_gold_package_view

    override fun createViewHolder(itemView: View): BaseViewHolder = BaseViewHolder(itemView)

    override fun convert(helper: BaseViewHolder, data: Any?, position: Int) {
        val item = (data as? MineItemBody<*>)?.data as? SysRechargeData ?: return
        helper.setText(R.id.tvGoldBalance, "${item.gold_value ?: 0}金币")
        helper.setText(R.id.tvRmb, "¥${item.pay_rmb ?: 0}")
        helper.setText(R.id.tvSpecificDiscount, item.tips)
        // With BaseViewHolder's setGone, true shows the view: the discount note shows only when
        // tips has text.
        helper.setGone(R.id.tvSpecificDiscount, !item.tips.isNullOrEmpty())
        // The mark follows the view's selected state, so the row shows a new choice only after the
        // list rebinds it.
        helper.getView<View>(R.id.llGoldPackage).isSelected = item.isSelected
        helper.addOnClickListener(R.id.consGoldPackage)
    }
}
