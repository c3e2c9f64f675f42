package unnamed

import com.dream.module_mine_export.data.BannerData
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** The dynamic tab's banner: one page per banner showing its image. */
class DynamicBannerAdapter(banners: List<BannerData>) : BannerImageAdapter<BannerData>(banners) {

    override fun onBindView(holder: BannerImageHolder, data: BannerData, position: Int, size: Int) {
        ImageLoader.loadSimpleImage(holder.itemView.context, data.image, holder.imageView)
    }
}
