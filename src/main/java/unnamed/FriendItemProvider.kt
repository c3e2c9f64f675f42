package unnamed

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_mine.R
import com.dream.module_mine.ui.adapter.MineItemBody
import com.dream.module_mine_export.data.FriendData

/**
 * A follow/fan/visitor row (type 100, mine_item_friend_layout): avatar, name, sex, badge (status 1
 * goddess, 2 real person), VIP tag, age · city · career, the time of the relation, and the follow
 * button by friend_status (0 not followed: "关注", or "回关" to a fan; 1 "已关注"; 2 "互相关注").
 * Child clicks: consItemFriend, tvOperate.
 */
class FriendItemProvider : BaseItemAdapter() {

    override fun viewType(): Int = MineItemBody.TYPE_FRIEND

    override fun layout(): Int = R.layout.mine_item_friend_layout

    override fun createViewHolder(itemView: View): BaseViewHolder = BaseViewHolder(itemView)

    override fun convert(helper: BaseViewHolder, data: Any?, position: Int) {
        val item = (data as? MineItemBody<*>)?.data as? FriendData ?: return
        ImageLoader.loadSimpleImage(mContext, item.icon, helper.getView(R.id.ivHead))
        helper.setText(R.id.tvNickName, item.name)
        helper.setImageResource(R.id.ivSex,
            if (item.sex == 1) com.dream.base_ui.R.drawable.ui_ic_male_select else com.dream.base_ui.R.drawable.ui_ic_female_select)
        helper.setGone(R.id.ivGoddessTag, item.status == 1)
        helper.setGone(R.id.ivRealTag, item.status == 2)
        helper.setGone(R.id.ivVipTag, item.is_vip == true)
        helper.setText(R.id.tvAgeCityCareer, listOfNotNull(item.age?.let { "${it}岁" }, item.ip_city, item.career).joinToString(" · "))
        helper.setText(R.id.tvTime, item.time?.let { TimeUtils.millis2String(it * 1000, "yyyy-MM-dd HH:mm") } ?: "")
        helper.setText(R.id.tvOperate, when (item.friend_status) {
            1 -> "已关注"
            2 -> "互相关注"
            else -> if (item.friendType == 2) "回关" else "关注"
        })
        helper.addOnClickListener(R.id.consItemFriend, R.id.tvOperate)
    }
}
