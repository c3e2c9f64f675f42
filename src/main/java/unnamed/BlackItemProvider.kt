/*
 * Fills a black-list row from the BlackItemData inside a MineItemBody. The list adapter picks this
 * provider by viewType() and inflates layout(). The two views registered for clicks are then
 * reported to the adapter's item-child click listener.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_mine.R
import com.dream.module_mine.model.data.BlackItemData
import com.dream.module_mine.ui.adapter.MineItemBody

/**
 * A black-list row (type 109, mine_item_black_view): avatar, name, verified mark and the remove
 * button. Child clicks: consItemBlack (profile), tvRemoveBlack (remove).
 */
class BlackItemProvider : BaseItemAdapter() {

    override fun viewType(): Int = MineItemBody.TYPE_BLACK_ITEM

    override fun layout(): Int = R.layout.mine_item_black_view

    override fun createViewHolder(itemView: View): BaseViewHolder = BaseViewHolder(itemView)

    override fun convert(helper: BaseViewHolder, data: Any?, position: Int) {
        // An item that is not a MineItemBody holding BlackItemData leaves the row unbound, still
        // showing whatever it was last bound to.
        val item = (data as? MineItemBody<*>)?.data as? BlackItemData ?: return
        ImageLoader.loadSimpleImage(mContext, item.icon, helper.getView(R.id.ivHead))
        helper.setText(R.id.tvNickName, item.name)
        helper.setGone(R.id.ivVerify, item.status == 1)
        helper.setText(R.id.tvRemoveBlack, "移除")
        helper.addOnClickListener(R.id.consItemBlack, R.id.tvRemoveBlack)
    }
}
