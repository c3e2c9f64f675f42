package unnamed

import com.dream.module_mine_export.data.BannerData
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** The home banner: one image per banner, from its picture URL. */
class HomeBannerAdapter(banners: List<BannerData>) : BannerImageAdapter<BannerData>(banners) {
    override fun onBindView(holder: BannerImageHolder, data: BannerData, position: Int, size: Int) {
        ImageLoader.loadImage(holder.itemView.context, data.image, holder.imageView, DensityUtils.dp2px(8f))
    }
}
