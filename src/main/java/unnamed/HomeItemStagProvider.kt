/*
 * Binds one user tile of the two-column home grid. The item is unwrapped from its HomeItemBody,
 * the picture is sized to the column, and badges and place come from HomeItemProvider's shared
 * helpers. A tap on the tile is passed on as a child click.
 */
package unnamed

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_home.R
import com.dream.module_home.model.data.UserItemData
import com.dream.module_home.ui.adapter.HomeItemBody

/** A user in the home lists, two-column grid layout (type 201): a large picture with name, badges and place. */
class HomeItemStagProvider : BaseItemAdapter() {
    /** Two columns across the screen less 36dp of margins. */
    private val pictureWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(36f)) / 2

    override fun layout(): Int = R.layout.home_item_user_stag_view

    override fun viewType(): Int = HomeItemBody.TYPE_HOME_ITEM_STAG

    override fun createViewHolder(itemView: View): BaseViewHolder = BaseViewHolder(itemView)

    override fun convert(helper: BaseViewHolder, item: Any?, position: Int) {
        val data = (item as HomeItemBody<*>?)?.data as UserItemData? ?: return
        val picture = helper.getView<View>(R.id.ivShowAvatar)
        // Height is width / 0.8, a 4:5 portrait; a 500 px column gives a 625 px picture.
        picture.layoutParams = picture.layoutParams.apply { height = (pictureWidth / 0.8f).toInt() }
        ImageLoader.loadSimpleImage(mContext, data.icon, helper.getView(R.id.ivShowAvatar))
        helper.setText(R.id.tvName, data.name)
        HomeItemProvider.bindBadges(helper, data)
        helper.setText(R.id.tvLocation, HomeItemProvider.locationText(data))
        // Sex 2 shows the female tag; any other value shows the male one.
        helper.setText(R.id.tvPersonalTag, if (data.sex == 2) data.resolveFemaleTag else data.resolveMaleTag)
        val photos = data.user_album?.size ?: 0
        helper.setGone(R.id.llPhotoCount, photos > 0)
        helper.setText(R.id.tvPhotoCount, photos.toString())
        helper.addOnClickListener(R.id.consUserItemStag)
    }
}
