/*
 * Binds one feed moment into a row of a list adapter, reading a DynamicItemData out of each
 * HomeItemBody. bindItem fills the avatar, name, tag icons, review-status label, sex, age, city
 * and expandable text. It then builds a media grid from either the single video or the
 * comma-separated images, and sets the like state, count and divider. Taps on the more button,
 * like area and whole item are registered as child clicks for the host adapter. Taps on the grid
 * and its photos go straight to ImagePreviewHelper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.dream.module_dynamic_export.adapter.PhotoOrVideoShowAdapter;
import com.dream.module_dynamic_export.model.data.DynamicItemData;
import com.dream.module_home.ui.adapter.HomeItemBody;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Item delegate of view type 204; convert casts each item to HomeItemBody and passes it, with its
 * position, to bindItem.
 */
public class DynamicItemAdapter extends BaseItemAdapter {
    /**
     * Status 0 shows the first label in white and 2 shows the second in base_color_83232E. Any
     * other value, including null, hides the view.
     */
    public final void bindMomentStatus(Integer status, TextView textView) {
        if (status == null || status.intValue() != 0) {
            if (status == null || status.intValue() != 2) {
                textView.setVisibility(View.GONE);
                return;
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setTextColor(ColorResolverKt.getColor(com.dream.base_core.R.color.base_color_83232E));
                textView.setText("审核拒绝");
                return;
            }
        }
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(ColorResolverKt.getColor(com.dream.base_core.R.color.base_white));
        textView.setText("审核中");
    }

    @Override
    public int layout() {
        return com.dream.module_dynamic_export.R.layout.dynamic_item_dynamic_view;
    }

    @Override
    public int viewType() {
        return 204;
    }

    /**
     * Does nothing when body or its data is null, leaving views from an earlier bind in place;
     * getData() is cast to DynamicItemData unchecked, so another data type throws
     * ClassCastException.
     */
    public void bindItem(BaseViewHolder helper, HomeItemBody body, int position) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        if (body != null) {
            final DynamicItemData dynamicItemData = (DynamicItemData) body.getData();
            if (dynamicItemData != null) {
                ImageLoader.loadSimpleImage(this.mContext, dynamicItemData.getIcon(), (ImageView) helper.getView(com.dream.module_dynamic_export.R.id.civAvatar));
                helper.setText(com.dream.module_dynamic_export.R.id.tvNickName, dynamicItemData.getName());
                View iv = helper.getView(com.dream.module_dynamic_export.R.id.ivRealOrGoddessTag);
                ImageView imageView = (ImageView) iv;
                // Tag icon by status: 1 uses ui_ic_goddess, 2 ui_ic_real_tag and 3 ui_ic_new,
                // while null or any other value hides it so a reused row does not keep an old
                // icon.
                Integer status = dynamicItemData.getStatus();
                if (status != null && status.intValue() == 1) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(com.dream.base_ui.R.drawable.ui_ic_goddess);
                } else if (status != null && status.intValue() == 2) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(com.dream.base_ui.R.drawable.ui_ic_real_tag);
                } else if (status != null && status.intValue() == 3) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(com.dream.base_ui.R.drawable.ui_ic_new);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                // The VIP tag is shown only when is_vip is exactly TRUE; null and FALSE both hide
                // it.
                helper.setGone(com.dream.module_dynamic_export.R.id.ivVipTag, Intrinsics.areEqual(dynamicItemData.is_vip(), Boolean.TRUE));
                bindMomentStatus(dynamicItemData.getMoments_status(), (TextView) helper.getView(com.dream.module_dynamic_export.R.id.tvStatus));
                // Child click ids registered here are reported to the host adapter's child-click
                // listener, not handled in this class.
                helper.addOnClickListener(com.dream.module_dynamic_export.R.id.ivMoreOperate);
                // Sex 1 selects the male icon; null or any other value falls back to the female
                // icon.
                helper.setImageResource(com.dream.module_dynamic_export.R.id.ivSex, (dynamicItemData.getSex() != null && dynamicItemData.getSex().intValue() == 1) ? com.dream.base_ui.R.drawable.ui_ic_male_select : com.dream.base_ui.R.drawable.ui_ic_female_select);
                helper.setText(com.dream.module_dynamic_export.R.id.tvAge, dynamicItemData.getAge() + " · ");
                int tvLocation = com.dream.module_dynamic_export.R.id.tvLocation;
                CharSequence city = dynamicItemData.getCity();
                // A null or empty city shows the fixed fallback text instead of a blank.
                helper.setText(tvLocation, city == null || city.length() == 0 ? "未知" : dynamicItemData.getCity());
                ((ExpandableTextView) helper.getView(com.dream.module_dynamic_export.R.id.etvContent)).setContent(dynamicItemData.getText());
                // Media list: a non-empty video wins and becomes the only entry; otherwise images
                // is split on commas with empty pieces kept, so "a.jpg,,b.jpg" gives three entries
                // with an empty middle one.
                final ArrayList arrayList = new ArrayList();
                CharSequence video = dynamicItemData.getVideo();
                if (video == null || video.length() == 0) {
                    CharSequence images = dynamicItemData.getImages();
                    if (images != null && images.length() != 0) {
                        String images2 = dynamicItemData.getImages();
                        if (images2 != null) {
                            String[] delimiters = {","};
                            List split = StringsKt.split(images2, delimiters, false, 0);
                            if (split != null) {
                                Iterator iterator = split.iterator();
                                while (iterator.hasNext()) {
                                    String part = (String) iterator.next();
                                    arrayList.add(part);
                                }
                            }
                        }
                    }
                } else {
                    String video2 = dynamicItemData.getVideo();
                    // The video is read a second time here, and checkNotNull throws if this second
                    // read returns null.
                    Intrinsics.checkNotNull(video2);
                    arrayList.add(video2);
                }
                // Logs the collected media paths on every bind.
                AppLogger.INSTANCE.log(arrayList);
                if (!arrayList.isEmpty()) {
                    // A non-empty list shows the grid and rebuilds its layout manager and adapter
                    // on every bind; an empty list hides it.
                    helper.setGone(com.dream.module_dynamic_export.R.id.rvPhotoOrVideo, true);
                    final RecyclerView recyclerView = (RecyclerView) helper.getView(com.dream.module_dynamic_export.R.id.rvPhotoOrVideo);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this.mContext, 3);
                    // Column count follows the item count: 1 gives one column, 2 or 4 give two (a
                    // 1x2 or 2x2 block), and anything else gives three, so 5 items fill a row of 3
                    // and then a row of 2.
                    switch (arrayList.size()) {
                        case 1:
                            gridLayoutManager.setSpanCount(1);
                            break;
                        case 2:
                        case 4:
                            gridLayoutManager.setSpanCount(2);
                            break;
                        default:
                            gridLayoutManager.setSpanCount(3);
                            break;
                    }
                    recyclerView.setHasFixedSize(true);
                    // Nested scrolling is off so the inner grid does not scroll on its own inside
                    // the outer list.
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    PhotoOrVideoShowAdapter photoOrVideoShowAdapter = new PhotoOrVideoShowAdapter(arrayList);
                    recyclerView.setAdapter(photoOrVideoShowAdapter);
                    // Tapping the grid opens the moment's detail.
                    recyclerView.setOnClickListener(v -> onGridClicked(dynamicItemData, v));
                    // A photo tap opens the preview at that item's index within the same list that
                    // backs the grid.
                    photoOrVideoShowAdapter.setOnItemChildClickListener((quickAdapter, itemView, itemPosition) -> onPhotoClicked(arrayList, quickAdapter, itemView, itemPosition));
                } else {
                    helper.setGone(com.dream.module_dynamic_export.R.id.rvPhotoOrVideo, false);
                }
                helper.setText(com.dream.module_dynamic_export.R.id.tvTime, dynamicItemData.getPub_time_format());
                View ivLike = helper.getView(com.dream.module_dynamic_export.R.id.ivPraise);
                // The praise icon uses the selected drawable only when is_like is exactly TRUE.
                if (Intrinsics.areEqual(dynamicItemData.is_like(), Boolean.TRUE)) {
                    ((ImageView) ivLike).setImageResource(com.dream.module_dynamic_export.R.drawable.dynamic_ic_praise_select);
                } else {
                    ((ImageView) ivLike).setImageResource(com.dream.module_dynamic_export.R.drawable.dynamic_ic_praise);
                }
                helper.addOnClickListener(com.dream.module_dynamic_export.R.id.llPraise);
                helper.setText(com.dream.module_dynamic_export.R.id.tvPraise, String.valueOf(dynamicItemData.getLike_num()));
                // Hides the divider on the last row: with 5 items, position 4 equals 5 - 1. A
                // missing adapter or data counts as size 0, so the target is -1, no position
                // matches, and every divider shows.
                helper.setVisible(com.dream.module_dynamic_export.R.id.viewLine, position != (getAdapter() != null && getAdapter().getData() != null ? getAdapter().getData().size() : 0) - 1);
                // The whole item container is also registered, so a tap anywhere on the row
                // reaches the host's child-click listener.
                helper.addOnClickListener(com.dream.module_dynamic_export.R.id.consItemDynamic);
            }
        }
    }

    /**
     * Handles taps on the grid view itself; it needs only the item, which the lambda captures at
     * bind time.
     */
    private static final void onGridClicked(DynamicItemData this_apply, View view) {
        Intrinsics.checkParameterIsNotNull(this_apply, "$this_apply");
        Integer moments_id = this_apply.getMoments_id();
        String momentId;
        // A null moment id opens with an empty id.
        if (moments_id == null || (momentId = moments_id.toString()) == null) {
            momentId = "";
        }
        ImagePreviewHelper.INSTANCE.openDynamicDetailActivity(momentId);
    }

    /**
     * The cast to ArrayList holds because bindItem always passes the ArrayList it built for the
     * grid.
     */
    private static final void onPhotoClicked(List showImageAndVideoList, BaseQuickAdapter adapter, View view, int positionWithHeaders) {
        Intrinsics.checkParameterIsNotNull(showImageAndVideoList, "$showImageAndVideoList");
        ImagePreviewHelper.INSTANCE.preview(positionWithHeaders, (ArrayList) showImageAndVideoList);
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new BaseViewHolder(itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj, int i) {
        bindItem(baseViewHolder, (HomeItemBody) obj, i);
    }
}
