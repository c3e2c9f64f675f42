package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_dynamic_export.R
import com.dream.module_dynamic_export.model.data.DynamicItemData
import com.dream.module_mine.ui.adapter.MineItemBody

/**
 * One of my moments (type 106, dynamic_item_dynamic_view): avatar, name, text, time and likes.
 * Child clicks: consItemDynamic, ivMoreOperate, civAvatar, llPraise.
 */
class MyDynamicItemProvider : BaseItemAdapter() {

    override fun viewType(): Int = MineItemBody.TYPE_MY_DYNAMIC_ITEM

    override fun layout(): Int = R.layout.dynamic_item_dynamic_view

    override fun createViewHolder(itemView: View): BaseViewHolder = BaseViewHolder(itemView)

    override fun convert(helper: BaseViewHolder, data: Any?, position: Int) {
        val item = (data as? MineItemBody<*>)?.data as? DynamicItemData ?: return
        ImageLoader.loadSimpleImage(mContext, item.icon, helper.getView(R.id.civAvatar))
        helper.setText(R.id.tvNickName, item.name)
        helper.setText(R.id.tvTime, item.pub_time_format)
        helper.setText(R.id.tvPraise, (item.like_num ?: 0).toString())
        helper.addOnClickListener(R.id.consItemDynamic, R.id.ivMoreOperate, R.id.civAvatar, R.id.llPraise)
    }
}
