/*
 * Binds one picture cell of the feedback screen from the PicInfoData inside a MineItemBody. It
 * shows either the add-picture drawable or the loaded image, and registers the two child clicks
 * for the screen to handle.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_mine.R
import com.dream.module_mine.model.data.PicInfoData
import com.dream.module_mine.ui.adapter.MineItemBody

/**
 * A picture cell of the feedback screen (type 101, mine_item_show_image_view). The url "xxx" is
 * the add-picture cell: no close button. Child clicks: flPic, ivClose.
 */
class ShowPicItemProvider : BaseItemAdapter() {

    override fun viewType(): Int = MineItemBody.TYPE_SHOW_PIC

    override fun layout(): Int = R.layout.mine_item_show_image_view

    override fun createViewHolder(itemView: View): BaseViewHolder = BaseViewHolder(itemView)

    override fun convert(helper: BaseViewHolder, data: Any?, position: Int) {
        // If the body or its data is missing or of another type, url is null, which is not "xxx",
        // so the else branch passes null to ImageLoader.
        val url = ((data as? MineItemBody<*>)?.data as? PicInfoData)?.url
        val ivPic = helper.getView<ImageView>(R.id.ivPic)
        if (url == "xxx") {
            ivPic.setImageResource(R.drawable.mine_ic_customer_add)
            helper.setGone(R.id.ivClose, false)
        } else {
            ImageLoader.loadSimpleImage(mContext, url, ivPic)
            // The setGone flag means visible: true here shows the close button, and false in the
            // add-picture branch hides it.
            helper.setGone(R.id.ivClose, true)
        }
        helper.setGone(R.id.tvBottomTips, false)
        helper.addOnClickListener(R.id.flPic, R.id.ivClose)
    }
}
