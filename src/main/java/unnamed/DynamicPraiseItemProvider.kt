/*
 * Binds one liker onto a row of the moment's likes list. convert unwraps the DynamicItemBody,
 * binds the generated view binding to the row's view and fills the avatar, nickname and relative
 * time.
 */
package unnamed

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_dynamic.R
import com.dream.module_dynamic.databinding.DynamicItemPraiseViewBinding
import com.dream.module_dynamic.model.data.PraiseData
import com.dream.module_dynamic.ui.adapter.DynamicItemBody

/** One user who liked a moment (view type 302, dynamic_item_praise_view): avatar, name, when. */
class DynamicPraiseItemProvider : BaseItemAdapter() {

    override fun viewType(): Int = DynamicItemBody.TYPE_DYNAMIC_DETAIL_PRAISE

    override fun layout(): Int = R.layout.dynamic_item_praise_view

    override fun createViewHolder(itemView: View): BaseViewHolder = BaseViewHolder(itemView)

    override fun convert(helper: BaseViewHolder, data: Any?, position: Int) {
        // Rows that do not carry a PraiseData are left unbound.
        val item = (data as? DynamicItemBody<*>)?.data as? PraiseData ?: return
        val binding = DynamicItemPraiseViewBinding.bind(helper.itemView)
        ImageLoader.loadSimpleImage(mContext, item.icon, binding.civAvatar)
        binding.tvNickName.text = item.name
        // timeMilli is taken as epoch milliseconds and turned into a relative text measured from
        // now.
        binding.tvTime.text = TimeUtils.getFriendlyTimeSpanByNow(item.timeMilli)
    }
}
