/*
 * Binds a user's album entries into fixed-size tiles. Each tile and its picture are sized to the
 * width and height given at construction, with margins of 0, 0, 8, 0. The entry's URL decides
 * whether it is treated as a video or a picture. In both cases, an entry that is unlocked or
 * priced 0 or less loads plainly with the recharge badge hidden. A locked entry with a positive
 * price shows the badge and loads through the loader that takes a dp2px(8) argument.
 */
package com.dream.module_home.ui.provider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.base_ui.round_image.RoundedImageView;
import com.dream.module_mine_export.data.UserAlbumData;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.DensityUtils;
import unnamed.CurrencyFormat;
import unnamed.ViewUtils;

public final class UserDetailAlbumAdapter extends BaseQuickAdapter<UserAlbumData, BaseViewHolder> {
    public int itemWidth;
    public int itemHeight;

    /**
     * Width and height are applied to every tile in convert, so all tiles share one size.
     */
    public UserDetailAlbumAdapter(int itemWidth, int itemHeight, List<UserAlbumData> data) {
        super(com.dream.module_home.R.layout.home_item_detail_album_view, data);
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public void convert(BaseViewHolder helper, UserAlbumData item) {
        ViewUtils viewUtils = ViewUtils.INSTANCE;
        viewUtils.setMargins(helper.getView(com.dream.module_home.R.id.consAlbum), 0, 0, 8, 0);
        viewUtils.setSize(helper.getView(com.dream.module_home.R.id.consAlbum), this.itemWidth, this.itemHeight);
        viewUtils.setSize(helper.getView(com.dream.module_home.R.id.ivShowPic), this.itemWidth, this.itemHeight);
        // A null item gets only the sizing above.
        if (item != null) {
            RoundedImageView imageView = (RoundedImageView) helper.getView(com.dream.module_home.R.id.ivShowPic);
            String url = item.getUrl();
            // A null URL is checked as an empty string so the video test never receives null;
            // every video entry shows the ivVideo icon.
            if (CurrencyFormat.INSTANCE.isVideoUrl(url == null ? "" : url)) {
                helper.setGone(com.dream.module_home.R.id.ivVideo, true);
                // Unlocked video: badge hidden, play icon set, and a thumbnail loaded from the
                // video URL.
                if (item.is_unlock()) {
                    helper.setGone(com.dream.module_home.R.id.ivRecharge, false);
                    helper.setImageResource(com.dream.module_home.R.id.ivVideo, com.dream.base_ui.R.drawable.ui_ic_video);
                    ImageLoader.loadVideoThumbnail(mContext, item.getUrl(), imageView);
                } else if (item.getPrice() <= 0) {
                    helper.setImageResource(com.dream.module_home.R.id.ivVideo, com.dream.base_ui.R.drawable.ui_ic_video);
                    ImageLoader.loadVideoThumbnail(mContext, item.getUrl(), imageView);
                    helper.setGone(com.dream.module_home.R.id.ivRecharge, false);
                } else {
                    // Paid video that is still locked shows the recharge badge
                    helper.setImageResource(com.dream.module_home.R.id.ivVideo, com.dream.base_ui.R.drawable.ui_ic_recharge);
                    // A locked paid video loads its URL as an image rather than as a video
                    // thumbnail.
                    ImageLoader.loadImage(mContext, item.getUrl(), imageView, DensityUtils.dp2px(8.0F));
                    helper.setGone(com.dream.module_home.R.id.ivRecharge, true);
                }
            } else if (item.is_unlock()) {
                helper.setGone(com.dream.module_home.R.id.ivVideo, false);
                helper.setGone(com.dream.module_home.R.id.ivRecharge, false);
                ImageLoader.loadSimpleImage(mContext, item.getUrl(), imageView);
            } else if (item.getPrice() <= 0) {
                helper.setGone(com.dream.module_home.R.id.ivVideo, false);
                helper.setGone(com.dream.module_home.R.id.ivRecharge, false);
                ImageLoader.loadSimpleImage(mContext, item.getUrl(), imageView);
            } else {
                helper.setGone(com.dream.module_home.R.id.ivVideo, false);
                helper.setGone(com.dream.module_home.R.id.ivRecharge, true);
                ImageLoader.loadImage(mContext, item.getUrl(), imageView, DensityUtils.dp2px(8.0F));
            }
        }

    }
}
