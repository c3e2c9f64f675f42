/*
 * Binds one user row of the home lists, choosing a female or male block by sex. The item is
 * unwrapped from its HomeItemBody, then the shared badges, the block for that sex and the follow
 * button are bound. Tag chips and album cells are rebuilt from scratch on each bind. Because the
 * row views are recycled, every view is set on each bind. The companion's bindBadges, locationText
 * and bindFollow are also used by the grid row.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.base_ui.flowlayout.FlowLayout
import com.dream.module_home.R
import com.dream.module_home.databinding.HomeItemImgViewBinding
import com.dream.module_home.model.data.UserItemData
import com.dream.module_home.ui.adapter.HomeItemBody

/**
 * A user in the home lists, list layout (type 200): avatar, name, badges, online state, follow
 * button; a woman's row shows her first album pictures, a man's his age, career and photo count.
 */
class HomeItemProvider : BaseItemAdapter() {

    override fun layout(): Int = R.layout.home_item_user_view

    override fun viewType(): Int = HomeItemBody.TYPE_HOME_ITEM

    override fun createViewHolder(itemView: View): BaseViewHolder = BaseViewHolder(itemView)

    override fun convert(helper: BaseViewHolder, item: Any?, position: Int) {
        // Item and data must be null or of these types; a null at either level skips the bind.
        val data = (item as HomeItemBody<*>?)?.data as UserItemData? ?: return
        ImageLoader.loadSimpleImage(mContext, data.icon, helper.getView(R.id.ivShowAvatar))
        helper.setText(R.id.tvName, data.name)
        bindBadges(helper, data)
        // Only sex 2 counts as female; any other value, null included, gets the male block.
        val female = data.sex == 2
        helper.setGone(R.id.llFeMale, female)
        helper.setGone(R.id.llMale, !female)
        if (female) {
            helper.setText(R.id.tvFemaleLocation, locationText(data))
            showTags(helper.getView(R.id.flFemaleShowTag), data.resolveFemaleTag)
            showAlbum(helper.getView(R.id.llFemaleShowImage), data)
        } else {
            // A null age shows only "岁"; 25 shows "25岁".
            helper.setText(R.id.tvMaleAge, "${data.age ?: ""}岁")
            helper.setText(R.id.tvMaleLocation, locationText(data))
            showTags(helper.getView(R.id.flMaleShowTag), data.resolveMaleTag)
            val photos = data.user_album?.size ?: 0
            helper.setGone(R.id.llMalePhotoCount, photos > 0)
            helper.setText(R.id.tvPhotoCount, photos.toString())
        }
        bindFollow(helper.getView(R.id.tvOperate), data)
        // setVisible hides the divider but keeps its space, on the last row only: with 10 rows,
        // position 9 hides it. With no adapter the size counts as 0, so the divider shows.
        helper.setVisible(R.id.viewLine, position != (getAdapter()?.data?.size ?: 0) - 1)
        helper.addOnClickListener(R.id.consUserItem, R.id.tvOperate)
    }

    /**
     * Clears the earlier chips first, since the layout comes from a recycled row.
     */
    private fun showTags(layout: FlowLayout, text: String) {
        layout.removeAllViews()
        // The tags come as one comma-joined string; empty parts and the literal "null" are
        // dropped, so "甜美,,null,高挑" gives two chips.
        text.split(",").filter { it.isNotEmpty() && it != "null" }.forEach {
            layout.addView(TextView(layout.context).apply {
                this.text = it
                textSize = 11f
                setTextColor(getColor(com.dream.base_core.R.color.base_color_E9C482))
                setBackgroundResource(R.drawable.home_shape_corners_3_solid_33e9c482)
                val padding = DensityUtils.dp2px(4f)
                setPadding(padding, padding / 2, padding, padding / 2)
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = DensityUtils.dp2px(4f)
            })
        }
    }

    /** Up to four pictures; the fourth shows how many there are in all. */
    private fun showAlbum(container: LinearLayout, data: UserItemData) {
        container.removeAllViews()
        val album = data.user_album.orEmpty()
        // With no pictures the whole strip is gone.
        container.visibility = if (album.isEmpty()) View.GONE else View.VISIBLE
        val size = DensityUtils.dp2px(64f)
        album.take(MAX_PICTURES).forEachIndexed { index, picture ->
            val cell = HomeItemImgViewBinding.inflate(LayoutInflater.from(container.context), container, false)
            cell.root.layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = DensityUtils.dp2px(6f) }
            // A null url is checked as "", which is not a video.
            val video = CurrencyFormat.isVideoUrl(picture.url ?: "")
            if (video) ImageLoader.loadVideoThumbnail(mContext, picture.url, cell.riv)
            else ImageLoader.loadSimpleImage(mContext, picture.url, cell.riv)
            cell.ivVideo.visibility = if (video) View.VISIBLE else View.GONE
            // The charge mark is for pictures not yet unlocked that have a price above 0.
            cell.ivRecharge.visibility = if (!picture.is_unlock && picture.price > 0) View.VISIBLE else View.GONE
            // Only the fourth cell shows a count, and only when there are more than four pictures.
            // With 7 pictures it reads "+4": itself plus the three not shown.
            val more = index == MAX_PICTURES - 1 && album.size > MAX_PICTURES
            cell.tvImgCount.visibility = if (more) View.VISIBLE else View.GONE
            cell.tvImgCount.text = "+${album.size - MAX_PICTURES + 1}"
            container.addView(cell.root)
        }
    }

    companion object {
        private const val MAX_PICTURES = 4

        /** "city · distance", either part left out when unknown. */
        fun locationText(data: UserItemData): String =
            listOf(data.city, data.distance).filter { !it.isNullOrEmpty() }.joinToString(" · ")

        /** Verify badge (1 goddess, 2 real person, 3 new), VIP tag and online state. */
        fun bindBadges(helper: BaseViewHolder, data: UserItemData) {
            val verify = helper.getView<ImageView>(R.id.ivVerify)
            when (data.status) {
                1 -> verify.setImageResource(com.dream.base_ui.R.drawable.ui_ic_goddess)
                2 -> verify.setImageResource(com.dream.base_ui.R.drawable.ui_ic_real_tag)
                3 -> verify.setImageResource(com.dream.base_ui.R.drawable.ui_ic_new)
            }
            verify.visibility = if (data.status in 1..3) View.VISIBLE else View.GONE
            helper.setGone(R.id.ivVipTag, data.is_vip)
            val online = data.is_online == true
            // The online row shows when the user is online or has an activity text; the dot shows
            // only when online.
            helper.setGone(R.id.llOnLineStatus, online || !data.active_status.isNullOrEmpty())
            helper.setGone(R.id.viewOnlineStatus, online)
            helper.setText(R.id.tvActiveStatus, if (online) "在线" else data.active_status)
        }

        /** 0 not followed; any other status followed. */
        fun bindFollow(button: TextView, data: UserItemData) {
            // A null status counts as not followed. A followed button is selected and plain, an
            // unfollowed one bold.
            val followed = (data.friend_status ?: 0) != 0
            button.text = if (followed) "已关注" else "关注"
            button.isSelected = followed
            button.typeface = if (followed) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        }
    }
}
