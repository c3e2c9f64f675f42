/*
 * Binds one feed entry onto its row. convert unwraps the DynamicItemBody and fills the author
 * header, badges, text, time and likes; bindMedia turns the video or the comma-joined images into
 * a list and lays it out as a grid; bindMomentStatus shows or hides the review label. A tap inside
 * the media grid opens the preview with the whole media list at the tapped index. Every other tap
 * on the row goes to the adapter's child-click listener.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.dream.module_dynamic.ui.adapter.DynamicItemBody
import com.dream.module_dynamic_export.R
import com.dream.module_dynamic_export.adapter.PhotoOrVideoShowAdapter
import com.dream.module_dynamic_export.model.data.DynamicItemData

/**
 * The feed's moment row (view type 300, dynamic_item_dynamic_view): author, tags, text, a grid of
 * the images or the video, time and likes. Child clicks: ivMoreOperate, civAvatar, consItemDynamic,
 * llPraise.
 */
class DynamicItemProvider : BaseItemAdapter() {

    override fun viewType(): Int = DynamicItemBody.TYPE_DYNAMIC_ITEM

    override fun layout(): Int = R.layout.dynamic_item_dynamic_view

    override fun createViewHolder(itemView: View): BaseViewHolder = BaseViewHolder(itemView)

    override fun convert(helper: BaseViewHolder, data: Any?, position: Int) {
        // Rows whose body is not a DynamicItemBody holding a DynamicItemData are left unbound.
        val item = (data as? DynamicItemBody<*>)?.data as? DynamicItemData ?: return
        ImageLoader.loadSimpleImage(mContext, item.icon, helper.getView(R.id.civAvatar))
        helper.setText(R.id.tvNickName, item.name)
        val tag = helper.getView<ImageView>(R.id.ivRealOrGoddessTag)
        // Status 1 goddess, 2 real person, 3 new; anything else shows no tag.
        when (item.status) {
            1 -> tag.setImageResource(com.dream.base_ui.R.drawable.ui_ic_goddess)
            2 -> tag.setImageResource(com.dream.base_ui.R.drawable.ui_ic_real_tag)
            3 -> tag.setImageResource(com.dream.base_ui.R.drawable.ui_ic_new)
        }
        // The status drives both the icon and its visibility, so a status outside 1..3 hides the
        // tag rather than keeping an icon from a recycled row.
        tag.visibility = if (item.status in 1..3) View.VISIBLE else View.GONE
        helper.setGone(R.id.ivVipTag, item.is_vip == true)
        bindMomentStatus(item.moments_status, helper.getView(R.id.tvStatus))
        helper.setImageResource(
            R.id.ivSex,
            if (item.sex == 1) com.dream.base_ui.R.drawable.ui_ic_male_select else com.dream.base_ui.R.drawable.ui_ic_female_select
        )
        helper.setText(R.id.tvAge, "${item.age} · ")
        // A null or empty city reads "未知".
        helper.setText(R.id.tvLocation, if (item.city.isNullOrEmpty()) "未知" else item.city)
        helper.getView<ExpandableTextView>(R.id.etvContent).setContent(item.text)
        bindMedia(helper, item)
        helper.setText(R.id.tvTime, item.pub_time_format)
        helper.setImageResource(
            R.id.ivPraise,
            if (item.is_like == true) R.drawable.dynamic_ic_praise_select else R.drawable.dynamic_ic_praise
        )
        // A missing like count shows as 0.
        helper.setText(R.id.tvPraise, (item.like_num ?: 0).toString())
        // The divider is left out under the last row.
        helper.setVisible(R.id.viewLine, position != (adapter?.data?.size ?: 0) - 1)
        helper.addOnClickListener(R.id.ivMoreOperate, R.id.civAvatar, R.id.consItemDynamic, R.id.llPraise)
    }

    /** A video wins over images; images come comma-joined. */
    private fun bindMedia(helper: BaseViewHolder, item: DynamicItemData) {
        val media = ArrayList<String>()
        if (!item.video.isNullOrEmpty()) {
            // The isNullOrEmpty check above makes the non-null assertion hold.
            media.add(item.video!!)
        } else if (!item.images.isNullOrEmpty()) {
            // Empty pieces are dropped, so "a.jpg,,b.jpg," gives two items and thus two columns.
            item.images!!.split(",").filter { it.isNotEmpty() }.forEach { media.add(it) }
        }
        val grid = helper.getView<RecyclerView>(R.id.rvPhotoOrVideo)
        // With no video and no images the grid is hidden and no adapter is set on it.
        if (media.isEmpty()) {
            grid.visibility = View.GONE
            return
        }
        grid.visibility = View.VISIBLE
        // One item one column, two or four items two columns, else three.
        val spans = when (media.size) {
            1 -> 1
            2, 4 -> 2
            else -> 3
        }
        grid.setHasFixedSize(true)
        grid.isNestedScrollingEnabled = false
        // The layout manager and adapter are replaced on every bind, so a recycled row never keeps
        // the previous item's column count or media.
        grid.layoutManager = GridLayoutManager(mContext, spans)
        grid.adapter = PhotoOrVideoShowAdapter(media).apply {
            // The same list that fills the grid is handed to the preview, so the tapped index
            // points at the tapped item; for a video that list holds just the video URL.
            setOnItemChildClickListener { _, _, index -> ImagePreviewHelper.preview(index, media) }
        }
    }

    /** Review state of one's own moment: 0 pending, 2 rejected; otherwise hidden. */
    private fun bindMomentStatus(status: Int?, textView: TextView) {
        // A null status, or any status other than 0 and 2, hides the label.
        when (status) {
            0 -> {
                textView.visibility = View.VISIBLE
                textView.setTextColor(getColor(com.dream.base_core.R.color.base_white))
                textView.text = "审核中"
            }
            2 -> {
                textView.visibility = View.VISIBLE
                textView.setTextColor(getColor(com.dream.base_core.R.color.base_color_83232E))
                textView.text = "审核拒绝"
            }
            else -> textView.visibility = View.GONE
        }
    }
}
