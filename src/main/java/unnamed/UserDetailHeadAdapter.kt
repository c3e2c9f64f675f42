/*
 * Binds one profile-header row of a user detail list: avatar, activity and online state, name,
 * verification badge, VIP tag, sex, age, location, follow button, WeChat row and album section.
 * convert casts the incoming object to HomeItemBody<UserInfoData> and hands it to bindUserItem,
 * which shows or hides views through BaseViewHolder and often branches on whether the profile's
 * uid is the logged-in account. Taps on the follow button, the WeChat action and the album lock
 * panel are registered as child clicks for the owning adapter to handle. Album items are shown in
 * a nested horizontal list sized by the fields computed once per instance, and taps on them are
 * forwarded to the listener on HomeItemListAdapter.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils

import com.chad.library.adapter.base.BaseViewHolder
import com.dream.base_ui.R as BaseUiR
import com.dream.module_home.R
import com.dream.module_home.ui.adapter.HomeItemBody
import com.dream.module_home.ui.adapter.HomeItemListAdapter
import com.dream.module_home.ui.provider.UserDetailAlbumAdapter
import com.dream.module_mine_export.data.UserAlbumData
import com.dream.module_mine_export.data.UserInfoData

class UserDetailHeadAdapter : BaseItemAdapter() {

    companion object

    /**
     * The screen width minus 50dp is split into four columns; for example, a 1080px screen where
     * 50dp is 150px gives (1080 - 150) / 4 = 232px per album item.
     */
    val itemWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(50f)) / 4
    /**
     * The height is the width divided by 0.9, truncated to an int, so a 232px width gives 257px.
     */
    val itemHeight = (itemWidth / 0.9f).toInt()

    override fun layout(): Int = R.layout.home_item_user_detail_head_and_base_info_and_album

    override fun viewType(): Int = 202

    override fun createViewHolder(view: View): BaseViewHolder = BaseViewHolder(view)

    override fun convert(helper: BaseViewHolder, obj: Any?, position: Int) {
        val bean = obj as HomeItemBody<UserInfoData>?
        bindUserItem(helper, bean, position)
    }

    /**
     * 绑定用户头像 • 用户名 • 认证标签 • 用户信息 • 微信号
     */
    fun bindUserItem(helper: BaseViewHolder, bean: HomeItemBody<UserInfoData>?, position: Int) {
        // If either the body or its data is null, the method returns without touching any view.
        bean?.let {
            it.data?.let { data ->
                // 用户头像
                ImageLoader.loadImageWithHolders(mContext, data.icon,
                    helper.getView(R.id.ivShowAvatar),
                    BaseUiR.color.ui_08050F,
                    BaseUiR.color.ui_08050F
                )

                // The preview receives the adapter position as its active index, with a
                // single-element list holding the avatar URL.
                helper.getView<ImageView>(R.id.ivShowAvatar).setOnClickListener { view ->
                    ImagePreviewHelper.preview(
                        activeIndex = position,
                        imageUrls = mutableListOf(data.icon) as ArrayList<String>
                    )
                }

                // 在线状态
                if (!data.active_status.isNullOrEmpty()) {
                    // With BaseViewHolder.setGone, true makes the view visible and false sets it
                    // to GONE, so the activity text is shown only when it is non-empty.
                    helper.setGone(R.id.tvActiveStatus, true)
                    helper.setText(R.id.tvActiveStatus, data.active_status)
                } else {
                    helper.setGone(R.id.tvActiveStatus, false)
                }

                // 是否在线
                if (data.online_status == 1) {
                    // The online indicator appears only when online_status is exactly 1.
                    helper.setGone(R.id.llOnLineStatus, true)
                } else {
                    helper.setGone(R.id.llOnLineStatus, false)
                }

                // 大角背景
                ImageLoader.loadFileImage(mContext, ConfigManager.getFile("BIG_CORNERS_BG"), helper.getView(R.id.ivBg))

                // 用户名
                helper.setText(R.id.tvName, data.name)

                // 认证标签
                val ivVerify = helper.getView<ImageView>(R.id.ivVerify)
                // Statuses 1, 2 and 3 each choose a badge drawable; any other value, including
                // null, hides the badge.
                when (data.status) {
                    1 -> { // 女神
                        ivVerify.visibility = View.VISIBLE
                        ivVerify.setImageResource(BaseUiR.drawable.ui_ic_goddess)
                    }

                    2 -> { // 实名
                        ivVerify.visibility = View.VISIBLE
                        ivVerify.setImageResource(BaseUiR.drawable.ui_ic_real_tag)
                    }

                    3 -> {
                        ivVerify.visibility = View.VISIBLE
                        ivVerify.setImageResource(BaseUiR.drawable.ui_ic_new)
                    }

                    else -> {
                        ivVerify.visibility = View.GONE
                    }
                }

                // VIP 标签
                helper.setGone(
                    R.id.ivVipTag,
                    data.vip_info?.is_vip ?: false
                )

                // 性别图标
                helper.setImageResource(
                    R.id.ivSex,
                    if (data.sex == 1) BaseUiR.drawable.ui_ic_male_select else BaseUiR.drawable.ui_ic_female_select
                )

                // 年龄
                helper.setText(
                    R.id.tvAge,
                    "${data.age} · "
                )

                // 地区 & 距离
                helper.setText(
                    R.id.tvLocation,
                    "${data.ip_city} · ${data.distance}"
                )

                // 关注按钮
                if (isSelfUid(data.uid)) {
                    // On the user's own profile the follow button is hidden and no click is
                    // registered for it.
                    helper.setGone(R.id.tvOperate, false)

                } else {
                    val followState = helper.getView<TextView>(R.id.tvOperate)
                    data.friend_status?.let {
                        when (it) {
                            // Statuses 1 and 2 both count as followed; 0 and every other value
                            // count as not followed.
                            1,
                            2 -> { // 1、2：已关注
                                markFollowed(followState)
                            }

                            0 -> { // 0：关注
                                markUnfollowed(followState)
                            }

                            else -> {
                                markUnfollowed(followState)
                            }
                        }
                    }
                    // The tap is delivered as a child click to the owning adapter, which decides
                    // how to follow or unfollow.
                    helper.addOnClickListener(R.id.tvOperate)
                }

                // 微信号
                val systemConfig = AccountManager.getInstance().getSystemConfig()
                // A missing system config is treated as not shielded.
                val isShieldWeChat = systemConfig?.shield_we_chat ?: false
                // The WeChat row is considered only when the profile has a non-empty wechat value,
                // sex is not 1, and shielding is off; every other case falls through to hiding
                // llWechat.
                if ( !data.wechat.isNullOrEmpty() && (data.sex != 1 && !isShieldWeChat)) {
                    // 自己 微信号
                    if (isSelfUid(data.uid)) {
                        // The owner sees their own number and a review-state icon instead of an
                        // action button.
                        helper.setGone(R.id.tvWechatOperate, false)

                        when (data.we_chat_info?.status) {
                            0 -> { // 微信待审核
                                helper.setGone(R.id.ivWechatApprove, true)
                                helper.setImageResource(R.id.ivWechatApprove, BaseUiR.drawable.ui_ic_approve)
                            }
                            2 -> { // 微信拒绝审核
                                helper.setGone(R.id.ivWechatApprove, true)
                                helper.setImageResource(R.id.ivWechatApprove, BaseUiR.drawable.ui_ic_approve_reject)
                            }
                            else -> {
                                // Any review status other than 0 or 2, including a null
                                // we_chat_info, hides the review icon.
                                helper.setGone(R.id.ivWechatApprove, false)
                            }
                        }

                        // For the owner, the number shown comes from we_chat_info.we_chat rather
                        // than the top-level wechat field, and the row is hidden when it is empty.
                        if (!data.we_chat_info?.we_chat.isNullOrEmpty()) {
                            helper.setGone(R.id.llWechat, true)
                            helper.setText(R.id.tvEncryptWechat, data.we_chat_info?.we_chat)

                        } else {
                            helper.setGone(R.id.llWechat, false)
                        }

                    } else {
                        // 他人微信号
                        helper.setGone(R.id.llWechat, true)
                        helper.setGone(R.id.ivWechatApprove, false)
                        // Other viewers get the action button, and its label depends on whether
                        // they have already viewed the number.
                        helper.setGone(R.id.tvWechatOperate, true)

                        helper.setText(R.id.tvEncryptWechat, data.wechat)

                        if (data.is_view_we_chat) { // 已查看微信
                            helper.setText(R.id.tvWechatOperate, "复制")

                        }else { // 未查看微信
                            helper.setText(R.id.tvWechatOperate, "解锁")
                        }
                        helper.addOnClickListener(R.id.tvWechatOperate)
                    }
                } else {
                    helper.setGone(R.id.llWechat, false)
                }

                // 相册tag
                helper.setText(R.id.tvAlbumTag,"相册（${data.user_album?.size ?: 0}）")

                // The album section shows exactly one of three states: the lock panel, the album
                // list, or the empty placeholder.
                if (!data.user_album.isNullOrEmpty()) {
                    // 开启锁定，存在未解锁相册 显示锁定相册界面
                    if (data.album_charge && hasLockedAlbum(data.user_album)) {
                        helper.setGone(R.id.llLock, true)
                        // getUnlockHint is reached only after the non-empty check above.
                        helper.setText(R.id.tvUnlock, getUnlockHint(data.user_album))

                        helper.setGone(R.id.llAlbumEmpty, false)
                        helper.setGone(R.id.rvAlbum, false)

                        helper.addOnClickListener(R.id.llLock) // 解锁相册

                    } else {
                        // 显示相册
                        helper.setGone(R.id.llLock, false)

                        helper.setGone(R.id.llAlbumEmpty, false)
                        helper.setGone(R.id.rvAlbum, true)

                        val rvAlbum = helper.getView<RecyclerView>(R.id.rvAlbum)
                        // A new layout manager and album adapter are created on every bind,
                        // replacing whatever the recycled view held.
                        rvAlbum.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                        val albumAdapter = UserDetailAlbumAdapter(itemWidth, itemHeight, data.user_album)
                        rvAlbum.adapter = albumAdapter

                        albumAdapter.setOnItemClickListener { adapter, view, innerPosition ->
                            val strDetail = (getAdapter() as HomeItemListAdapter).listener
                            // The listener receives the tapped index within the album list
                            // together with the whole album list.
                            strDetail?.invoke(innerPosition, data.user_album)
                        }
                    }

                } else {
                    helper.setGone(R.id.llLock, false)
                    helper.setGone(R.id.llAlbumEmpty, true)
                    helper.setGone(R.id.rvAlbum, false)
                }

            }
        }
    }

    fun isSelfUid(uid: Long?): Boolean {
        // Compares the given uid with the current account uid by value.
        return AccountManager.getInstance().getUid() == uid
    }

    private fun markFollowed(textView: TextView) {
        textView.text = "已关注"
        // The text and the selected state are set together, so both reflect the same follow state.
        textView.isSelected = true
    }

    private fun markUnfollowed(textView: TextView) {
        textView.text = "关注"
        textView.isSelected = false
    }

    fun hasLockedAlbum(albums: List<UserAlbumData>?): Boolean {
        // Returns true if any album has is_unlock false; a null list counts as having nothing
        // locked.
        return albums?.any { !it.is_unlock } ?: false
    }

    fun getUnlockHint(albums: List<UserAlbumData>?): String {
        // The hint uses the most expensive album; for prices 10, 30 and 20 it shows the formatted
        // price of the 30 album.
        val maxPriceAlbum = albums?.maxBy { it.price }
        return "解锁相册（${maxPriceAlbum?.getFormatPrice()}金币），会员免费"
    }
}
