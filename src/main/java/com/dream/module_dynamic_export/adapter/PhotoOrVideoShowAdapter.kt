package com.dream.module_dynamic_export.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dream.module_dynamic_export.R
import com.github.chrisbanes.photoview.PhotoView
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.ViewUtils
import com.blankj.utilcode.util.ScreenUtils

class PhotoOrVideoShowAdapter(data: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.dynamic_item_photo_or_video_view, data) {

    /**
     * Integer widths. For example, with a 1080 px screen at density 3: (1080 - 252) / 2 = 414 for
     * two columns, and (1080 - 264) / 3 = 272 for three.
     */
    private val twoColumnWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(84f)) / 2
    private val threeColumnWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(88f)) / 3

    override fun convert(helper: BaseViewHolder, item: String?) {
        item?.also {
            helper.addOnClickListener(R.id.flPhotoOrVideo)

            // The cast throws if the item's layout params are not MarginLayoutParams.
            val params =
                helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = DensityUtils.dp2px(4f)
            params.topMargin = DensityUtils.dp2px(4f)

            helper.setGone(R.id.ivVideo, ViewUtils.isVideo(item))

            val photoView = helper.getView<PhotoView?>(R.id.ivShowPic)
            photoView?.also { photoView ->
                photoView.setZoomable(false)
                photoView.setAllowParentInterceptOnEdge(false)

                // Videos always load at 248, whatever the item count.
                if (ViewUtils.isVideo(item)) {
                    ImageLoader.loadRoundedImage(
                        mContext,
                        item,
                        photoView,
                        248f,
                        DensityUtils.dp2px(8f)
                    )
                } else {
                    // The total item count picks the grid: 1 uses 248, 2 or 4 use two columns, and
                    // 3 or 5 and up use three columns.
                    when (mData.size) {
                        1 -> {
                            ImageLoader.loadRoundedImage(
                                mContext,
                                item,
                                photoView,
                                248f,
                                DensityUtils.dp2px(8f)
                            )
                        }
                        2, 4 -> {
                            ImageLoader.loadRoundedImage(
                                mContext,
                                item,
                                photoView,
                                twoColumnWidth.toFloat(),
                                DensityUtils.dp2px(8f)
                            )
                        }
                        else -> {
                            ImageLoader.loadRoundedImage(
                                mContext,
                                item,
                                photoView,
                                threeColumnWidth.toFloat(),
                                DensityUtils.dp2px(8f)
                            )
                        }
                    }
                }
            }
        }
    }
}
