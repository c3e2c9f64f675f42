/*
 * Renders unlock-album notification items in a conversation list. It claims messages whose content
 * is an UnlockAlbumMessage, inflates a fixed item layout, and binds it from fields looked up by
 * key in the message's JSON content string. A bound row shows avatar, name, a verification badge,
 * a VIP tag, text, time and an image or video thumbnail. Tapping the row opens the profile of the
 * to_uid user. The same msg field also serves as the conversation summary.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.TimeUtils;

import com.dream.base_core.widget.CircleImageView;
import com.dream.base_ui.round_image.RoundedImageView;
import com.dream.module_msg.R;
import com.dream.module_msg.msg.UnlockAlbumMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.Date;
import java.util.List;

public final class UnlockAlbumMessageProvider extends BaseNotificationMessageItemProvider<UnlockAlbumMessage> {
    @Override
    public boolean isMessageViewType(MessageContent messagecontent) {
        // This check and isItemViewType test the same content type, so both select exactly the
        // same messages.
        return messagecontent instanceof UnlockAlbumMessage;
    }

    @Override
    public boolean isItemViewType(UiMessage item) {
        Intrinsics.checkNotNullParameter(item, "item");
        MessageContent messagecontent = item.getMessage().getContent();
        return messagecontent instanceof UnlockAlbumMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The layout is inflated without attaching it to the parent, so the list can add the item
        // view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_ry_item_unlock_album_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ViewHolder(parent.getContext(), inflate);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder rootView, ViewHolder parentHolder, UnlockAlbumMessage data, UiMessage message, int position, List<UiMessage> payloads, IViewProviderListener<UiMessage> listener) {
        // The parent holder becomes root in bindView, and its context is the one used for image
        // loading.
        this.bindView(rootView, parentHolder, data, message, position, payloads, listener);
    }

    public void bindView(ViewHolder holder, ViewHolder root, UnlockAlbumMessage data, UiMessage message, int position, List<UiMessage> payloads, IViewProviderListener<UiMessage> listener) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        CircleImageView civAvatar = holder.getView(R.id.civAvatar);
        TextView tvNickName = holder.getView(R.id.tvNickName);
        ImageView ivVerify = holder.getView(R.id.ivVerify);
        ImageView ivVipTag = holder.getView(R.id.ivVipTag);
        TextView tvContent = holder.getView(R.id.tvContent);
        TextView tvTime = holder.getView(R.id.tvTime);
        ConstraintLayout consAlbum = holder.getView(R.id.consAlbum);
        RoundedImageView ivShowPic = holder.getView(R.id.ivShowPic);
        ImageView ivRecharge = holder.getView(R.id.ivRecharge);
        ImageView ivVideo = holder.getView(R.id.ivVideo);
        String content = data.getContent();
        String icon = JsonUtils.getString(content, "icon");
        String name = JsonUtils.getString(content, "name");
        int status = JsonUtils.getInt(content, "status");
        boolean isVip = JsonUtils.getBoolean(content, "is_vip");
        String msg = JsonUtils.getString(content, "msg");
        long time = JsonUtils.getLong(content, "time");
        final long toUid = JsonUtils.getLong(content, "to_uid");
        boolean isPay = JsonUtils.getBoolean(content, "is_pay");
        String image = JsonUtils.getString(content, "image");
        AppLogger.INSTANCE.log("image=====>" + image);
        // If root is null, a null context is passed to the loader; the holder's own context is not
        // used.
        ImageLoader.loadSimpleImage(root != null ? root.getContext() : null, icon, civAvatar);
        tvNickName.setText(name);
        // Status 1, 2 and 3 each show a different badge; any other value, including one missing
        // from the JSON, hides it.
        switch (status) {
            case 1:
                ivVerify.setVisibility(View.VISIBLE);
                ivVerify.setImageResource(com.dream.base_ui.R.drawable.ui_ic_goddess);
                break;
            case 2:
                ivVerify.setVisibility(View.VISIBLE);
                ivVerify.setImageResource(com.dream.base_ui.R.drawable.ui_ic_real_tag);
                break;
            case 3:
                ivVerify.setVisibility(View.VISIBLE);
                ivVerify.setImageResource(com.dream.base_ui.R.drawable.ui_ic_new);
                break;
            default:
                ivVerify.setVisibility(View.GONE);
                break;
        }
        // Every visibility in this method is set explicitly on each bind, so a recycled row keeps
        // nothing from its previous message.
        ivVipTag.setVisibility(isVip ? View.VISIBLE : View.GONE);
        tvContent.setText(msg);
        // time is in seconds and Date expects milliseconds; for example, 1,700,000,000 becomes
        // 1,700,000,000,000. The multiplication is done in long, so it does not overflow for such
        // values.
        tvTime.setText(TimeUtils.date2String(new Date(1000 * time)));
        consAlbum.setVisibility(View.VISIBLE);
        // Throws NullPointerException when the content has no usable image value, before any
        // thumbnail is loaded.
        Intrinsics.checkNotNull(image);
        // Anything that isImageUrl rejects is treated as a video: the play icon is shown and a
        // video thumbnail is loaded into the same view.
        if (CurrencyFormat.isImageUrl(image)) {
            ivVideo.setVisibility(View.GONE);
            ImageLoader.loadSimpleImage(root != null ? root.getContext() : null, image, ivShowPic);
        } else {
            ivVideo.setVisibility(View.VISIBLE);
            ImageLoader.loadVideoThumbnail(root != null ? root.getContext() : null, image, ivShowPic);
        }
        if (isPay) {
            ivRecharge.setVisibility(View.VISIBLE);
        } else {
            ivRecharge.setVisibility(View.GONE);
        }
        ConstraintLayout consCommonItem = holder.getView(R.id.consCommonItem);
        // The lambda captures the toUid from this bind, so a recycled row opens the profile of its
        // current message's user.
        consCommonItem.setOnClickListener(view -> {
            openUserProfile(toUid, view);
        });
    }

    /**
     * Opens the profile for the given uid through the ImagePreviewHelper singleton.
     */
    private static final void openUserProfile(long uid, View view) {
        ImagePreviewHelper.INSTANCE.openProfile(uid);
    }

    @Override
    public Spannable getSummarySpannable(Context context, UnlockAlbumMessage messageContent) {
        return buildSummarySpannable(context, messageContent);
    }

    /**
     * Returns null for a null message or empty content; otherwise wraps the content's msg field,
     * the same text shown in tvContent.
     */
    public Spannable buildSummarySpannable(Context context, UnlockAlbumMessage data) {
        String content;
        if (data != null && !TextUtils.isEmpty(content = data.getContent())) {
            return new SpannableString(JsonUtils.getString(content, "msg"));
        }
        return null;
    }

}
