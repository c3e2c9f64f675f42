package unnamed

import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_dynamic_export.R
import com.dream.module_home.ui.adapter.HomeItemBody
import com.dream.module_mine.ui.adapter.MineItemBody

/**
 * One of my moments (type 106): the same row as the user-detail moments (DynamicItemAdapter, on
 * dynamic_item_dynamic_view), fed from a MineItemBody. Child clicks: consItemDynamic,
 * ivMoreOperate, llPraise and civAvatar.
 */
class MyDynamicItemProvider : DynamicItemAdapter() {

    override fun viewType(): Int = MineItemBody.TYPE_MY_DYNAMIC_ITEM

    override fun convert(baseViewHolder: BaseViewHolder, obj: Any?, i: Int) {
        val body = HomeItemBody<Any?>().apply { data = (obj as? MineItemBody<*>)?.data }
        bindItem(baseViewHolder, body, i)
        baseViewHolder.addOnClickListener(R.id.civAvatar)
    }
}
