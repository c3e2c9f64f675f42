/*
 * Binds one moment onto a card of the two-column grid. convert unwraps the DynamicItemBody and
 * picks a single cover: the video URL if there is one, else the first non-empty image. It then
 * sets the video mark, text, author and like count, and registers the card's child clicks with the
 * adapter.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_dynamic.R
import com.dream.module_dynamic.databinding.DynamicItemDynamicStagViewBinding
import com.dream.module_dynamic.ui.adapter.DynamicItemBody
import com.dream.module_dynamic_export.model.data.DynamicItemData

/**
 * The hot list's card (view type 301, dynamic_item_dynamic_stag_view) in the two-column grid: the
 * first image (or the video's frame), text, author and likes. Child clicks: civAvatar,
 * consItemDynamicStag, llPraise.
 */
class DynamicStagItemProvider : BaseItemAdapter() {

    override fun viewType(): Int = DynamicItemBody.TYPE_DYNAMIC_STAG_ITEM

    override fun layout(): Int = R.layout.dynamic_item_dynamic_stag_view

    override fun createViewHolder(itemView: View): BaseViewHolder = BaseViewHolder(itemView)

    override fun convert(helper: BaseViewHolder, data: Any?, position: Int) {
        val item = (data as? DynamicItemBody<*>)?.data as? DynamicItemData ?: return
        val binding = DynamicItemDynamicStagViewBinding.bind(helper.itemView)
        // For example, with no video and images ",b.jpg,c.jpg", the cover is "b.jpg".
        val cover = if (!item.video.isNullOrEmpty()) item.video else item.images?.split(",")?.firstOrNull { it.isNotEmpty() }
        // A card with neither video nor images hides its picture instead of loading an empty
        // source.
        if (cover.isNullOrEmpty()) {
            binding.ivShowPic.visibility = View.GONE
        } else {
            binding.ivShowPic.visibility = View.VISIBLE
            ImageLoader.loadSimpleImage(mContext, cover, binding.ivShowPic)
        }
        // The video mark follows the video field alone, independent of which source became the
        // cover.
        binding.ivVideo.visibility = if (item.video.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.etvContent.setContent(item.text)
        // Empty or null text hides the content view, so the card shrinks to the picture and
        // author.
        binding.etvContent.visibility = if (item.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        ImageLoader.loadSimpleImage(mContext, item.icon, binding.civAvatar)
        binding.tvNickName.text = item.name
        binding.ivPraise.setImageResource(
            if (item.is_like == true) com.dream.module_dynamic_export.R.drawable.dynamic_ic_praise_select
            else com.dream.module_dynamic_export.R.drawable.dynamic_ic_praise
        )
        // A null like count shows as 0.
        binding.tvPraise.text = (item.like_num ?: 0).toString()
        helper.addOnClickListener(R.id.civAvatar, R.id.consItemDynamicStag, R.id.llPraise)
    }
}
