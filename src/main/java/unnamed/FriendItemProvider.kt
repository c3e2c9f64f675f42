package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_mine.R
import com.dream.module_mine.ui.adapter.MineItemBody
import com.dream.module_mine_export.data.FriendData

/**
 * A follow/fan/visitor row (type 100, mine_item_friend_layout). Child clicks: consItemFriend,
 * tvOperate.
 */
class FriendItemProvider : BaseItemAdapter() {

    override fun viewType(): Int = MineItemBody.TYPE_FRIEND

    override fun layout(): Int = R.layout.mine_item_friend_layout

    override fun createViewHolder(itemView: View): BaseViewHolder = BaseViewHolder(itemView)

    override fun convert(helper: BaseViewHolder, data: Any?, position: Int) {
        val item = (data as? MineItemBody<*>)?.data as? FriendData ?: return
        ImageLoader.loadSimpleImage(mContext, item.icon, helper.getView(R.id.ivHead))
        helper.setText(R.id.tvNickName, item.name)
        helper.setText(R.id.tvAgeCityCareer, listOfNotNull(item.age?.let { "${it}岁" }, item.ip_city, item.career).joinToString(" · "))
        helper.setGone(R.id.ivVipTag, item.is_vip == true)
        helper.addOnClickListener(R.id.consItemFriend, R.id.tvOperate)
    }
}
