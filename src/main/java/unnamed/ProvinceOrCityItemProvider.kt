package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_mine.R
import com.dream.module_mine.model.data.ItemData
import com.dream.module_mine.ui.adapter.MineItemBody

/**
 * A province or city cell of the friend-scope picker (type 102, mine_item_province_or_city_view);
 * the selected one is marked. The screen takes the row click (the row itself is consProvinceOrCity).
 */
class ProvinceOrCityItemProvider : BaseItemAdapter() {

    override fun viewType(): Int = MineItemBody.TYPE_PROVINCE_OR_CITY

    override fun layout(): Int = R.layout.mine_item_province_or_city_view

    override fun createViewHolder(itemView: View): BaseViewHolder = BaseViewHolder(itemView)

    override fun convert(helper: BaseViewHolder, data: Any?, position: Int) {
        val item = (data as? MineItemBody<*>)?.data as? ItemData ?: return
        helper.setText(R.id.tvName, item.name)
        helper.getView<View>(R.id.consProvinceOrCity).isSelected = item.isSelected
    }
}
