/*
 * List item delegate that renders one square media thumbnail for each DynamicItemBody whose data
 * is a MediaData. convert casts the item and delegates to bindMedia. bindMedia sizes the cell,
 * then shows an add-button placeholder, a video thumbnail or an image thumbnail. Every bound cell
 * registers clicks on flPic and ivClose so the host adapter can dispatch them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dream.base_ui.R;
import com.dream.module_dynamic.ui.adapter.DynamicItemBody;
import com.dream.module_mine_export.data.MediaData;

public final class DynamicMediaAdapter extends BaseItemAdapter {
    /**
     * Side length in px of each square cell: screen width minus 56dp, split into four columns. For
     * example, a 1080 px screen at 3x density gives (1080 − 168) / 4 = 228.
     */
    public int itemWidth;

    public DynamicMediaAdapter() {
        itemWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(56.0F)) / 4;
    }

    @Override
    public int viewType() {
        return 303;
    }

    @Override
    public int layout() {
        return R.layout.ui_item_show_image_view;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item, int position) {
        // Throws ClassCastException if an item of any other type is routed to this view type.
        bindMedia(helper, (DynamicItemBody) item, position);
    }

    public void bindMedia(BaseViewHolder helper, DynamicItemBody itemBody, int position) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        // A null body or null data leaves the recycled view untouched, so it keeps whatever its
        // previous binding set.
        if (null != itemBody) {
            MediaData data = (MediaData) itemBody.getData();
            if (null != data) {
                helper.itemView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemWidth));
                CurrencyFormat viewUtils = CurrencyFormat.INSTANCE;

                ImageView ivPic = helper.getView(R.id.ivPic);
                // "xxx" marks the placeholder item that adds new media
                if (Intrinsics.areEqual(data.getUrl(), "xxx")) {
                    // setGone(id, false) hides a view and true shows it, so the placeholder shows
                    // neither the close nor the video overlay.
                    ivPic.setImageResource(R.drawable.ui_ic_plus_btn);
                    helper.setGone(R.id.ivClose, false);
                    helper.setGone(R.id.ivVideo, false);
                } else {
                    String url = data.getUrl();
                    // A null URL is tested as an empty string. Both real-media branches load the
                    // same thumbnail and show ivClose; they differ only in whether ivVideo is
                    // visible.
                    if (viewUtils.isVideoUrl(null == url ? "" : url)) {
                        ImageLoader.loadSimpleImage(mContext, data.getUrl(), ivPic);
                        helper.setGone(R.id.ivClose, true);
                        helper.setGone(R.id.ivVideo, true);
                    } else {
                        ImageLoader.loadSimpleImage(mContext, data.getUrl(), ivPic);
                        helper.setGone(R.id.ivClose, true);
                        helper.setGone(R.id.ivVideo, false);
                    }
                }

                // Registered for the placeholder and real media alike, whenever data is present.
                helper.addOnClickListener(R.id.flPic);
                helper.addOnClickListener(R.id.ivClose);
            }
        }
    }
}
