/*
 * Renders a FollowMessage as a notification-style row in the chat message list. Every displayed
 * field is read from a JSON string held in the message's content. The list adapter first calls
 * isMessageViewType or isItemViewType to pick this provider, then onCreateMessageContentViewHolder
 * to inflate the row, then bindMessageContentViewHolder to fill it. That call forwards to
 * bindFollowMessage, which sets visibility, text and images and wires a profile click.
 * getSummarySpannable uses the JSON "msg" field as the conversation summary.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.TimeUtils

import com.dream.base_core.widget.CircleImageView
import com.dream.base_ui.R as BaseUiR
import com.dream.base_ui.round_image.RoundedImageView
import com.dream.module_msg.R
import com.dream.module_msg.msg.FollowMessage

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import java.util.Date

class FollowMessageItemProvider : BaseNotificationMessageItemProvider<FollowMessage>() {
    companion object {
        /**
         * Only the uid is passed on. The clicked view plays no part in what opens.
         */
        fun openProfile(uid: Long, view: View) {
            ImagePreviewHelper.openProfile(uid)
        }
    }

    fun bindFollowMessage(viewHolder: ViewHolder, holder: ViewHolder?
        , message: FollowMessage, uiMessage: UiMessage?, position: Int, list: List<*>?, viewProviderListener: IViewProviderListener<UiMessage>?
    ) {
        // All of these casts assume the inflated layout msg_ry_item_common_tips_view holds these
        // ids with exactly these view types. A mismatch throws ClassCastException at bind time.
        val civAvatar: CircleImageView = viewHolder.getView(R.id.civAvatar) as CircleImageView
        val tvNickName: TextView = viewHolder.getView(R.id.tvNickName) as TextView
        val ivVerify: ImageView = viewHolder.getView(R.id.ivVerify) as ImageView
        val ivVipTag: ImageView = viewHolder.getView(R.id.ivVipTag) as ImageView
        val tvContent: TextView = viewHolder.getView(R.id.tvContent) as TextView
        val tvTime: TextView = viewHolder.getView(R.id.tvTime) as TextView
        val consAlbum: ConstraintLayout = viewHolder.getView(R.id.consAlbum) as ConstraintLayout
        val ivShowPic: RoundedImageView = viewHolder.getView(R.id.ivShowPic) as RoundedImageView
        val ivRecharge: ImageView = viewHolder.getView(R.id.ivRecharge) as ImageView
        val ivVideo: ImageView = viewHolder.getView(R.id.ivVideo) as ImageView
        // A single JSON payload drives every field below. Keys missing from it fall back to
        // JsonUtils defaults, and moments_id explicitly defaults to 0.
        val data: String? = message.content
        val icon: String? = JsonUtils.getString(data, "icon")
        val name: String? = JsonUtils.getString(data, "name")
        // The "status" value picks the badge next to the nickname. 1, 2 and 3 each map to a
        // drawable, and any other value hides the badge.
        val user_type: Int = JsonUtils.getInt(data, "status")
        val isVip: Boolean = JsonUtils.getBoolean(data, "is_vip")
        val msg: String? = JsonUtils.getString(data, "msg")
        val time: Long = JsonUtils.getLong(data, "time")
        val toUid: Long = JsonUtils.getLong(data, "to_uid")
        val momentsId: Int = JsonUtils.getInt(data, "moments_id", 0)
        val ll_praise: LinearLayout = viewHolder.getView(R.id.llPraise) as LinearLayout
        // A positive moments_id shows the praise row in place of the text. The time view is put
        // below whichever of the two stays visible.
        if (momentsId > 0) {
            ll_praise.setVisibility(View.VISIBLE)
            tvContent.setVisibility(View.GONE)
            (tvTime.getLayoutParams() as ConstraintLayout.LayoutParams).topToBottom = ll_praise.getId()
        } else {
            ll_praise.setVisibility(View.GONE)
            tvContent.setVisibility(View.VISIBLE)
            (tvTime.getLayoutParams() as ConstraintLayout.LayoutParams).topToBottom = tvContent.getId()
        }
        val isPay: Boolean = JsonUtils.getBoolean(data, "is_pay")
        val url: String? = JsonUtils.getString(data, "image")

        // holder may be null, in which case the loader receives a null context.
        ImageLoader.loadSimpleImage(holder?.getContext(), icon, civAvatar)
        tvNickName.setText(name)
        // Every branch sets visibility explicitly, so a recycled row never keeps a badge shown by
        // an earlier bind.
        when (user_type) {
            1 -> {
                ivVerify.setVisibility(View.VISIBLE)
                ivVerify.setImageResource(BaseUiR.drawable.ui_ic_goddess)
            }

            2 -> {
                ivVerify.setVisibility(View.VISIBLE)
                ivVerify.setImageResource(BaseUiR.drawable.ui_ic_real_tag)
            }

            3 -> {
                ivVerify.setVisibility(View.VISIBLE)
                ivVerify.setImageResource(BaseUiR.drawable.ui_ic_new)
            }

            else -> ivVerify.setVisibility(View.GONE)
        }

        ivVipTag.setVisibility(if (isVip) View.VISIBLE else View.GONE)

        tvContent.setText(msg)
        // The payload time is in seconds, while Date takes milliseconds. A time of 90 becomes
        // Date(90000).
        tvTime.setText(TimeUtils.date2String(Date(time * 1000L)))

        // An empty or missing image hides the whole album block. Otherwise
        // CurrencyFormat.isImageUrl decides the preview: a URL it accepts loads as a picture with
        // the video icon hidden, and any other URL loads a video thumbnail with the icon shown.
        if (!url.isNullOrEmpty()) {
            consAlbum.setVisibility(View.VISIBLE)
            if (CurrencyFormat.isImageUrl(url)) {
                ivVideo.setVisibility(View.GONE)
                ImageLoader.loadSimpleImage(
                    holder?.getContext(), url, ivShowPic
                )
            } else {
                ivVideo.setVisibility(View.VISIBLE)
                ImageLoader.loadVideoThumbnail(
                    holder?.getContext(), url, ivShowPic
                )
            }
            // The recharge icon follows is_pay only while the album block is visible.
            if (isPay) ivRecharge.setVisibility(View.VISIBLE)
            else
                ivRecharge.setVisibility(View.GONE)
        } else {
            consAlbum.setVisibility(View.GONE)
        }

        val consCommonItem: ConstraintLayout = viewHolder.getView(R.id.consCommonItem) as ConstraintLayout
        // The listener is reassigned on each bind, so a recycled row always opens the profile of
        // the uid in its current message.
        consCommonItem.setOnClickListener { view: View -> openProfile(toUid, view) }
    }

    override fun bindMessageContentViewHolder(viewHolder: ViewHolder, holder: ViewHolder?
        , messageContent: FollowMessage, uiMessage: UiMessage?, position: Int, list: List<UiMessage>?, viewProviderListener: IViewProviderListener<UiMessage>?
    ) {
        bindFollowMessage(viewHolder, holder, messageContent, uiMessage, position, list, viewProviderListener)
    }

    /**
     * This checks the content object directly, while isItemViewType below checks the content
     * inside a UiMessage. Both accept only FollowMessage.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is FollowMessage
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the list adapter, not this provider, adds the row to the
        // parent.
        val contentView = LayoutInflater.from(parent.context)
            .inflate(R.layout.msg_ry_item_common_tips_view, parent, false)

        return ViewHolder(parent.context, contentView)
    }

    fun buildSummary(context: Context?, model: FollowMessage?): Spannable? {
        var spannableString: SpannableString? = null

        // The result is null when the model is null or its content is empty. Otherwise the summary
        // is the payload's "msg" field.
        if (model != null && !TextUtils.isEmpty(model.content)) {
            val content: String? = JsonUtils.getString(model.content, "msg")
            spannableString = SpannableString(content)
        }
        return spannableString
    }

    override fun getSummarySpannable(context: Context?, messageContent: FollowMessage?): Spannable? {
        return buildSummary(context, messageContent)
    }

    override fun isItemViewType(uiMessage: UiMessage): Boolean {
        return uiMessage.getMessage().getContent() is FollowMessage
    }
}
