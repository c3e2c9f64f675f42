/*
 * Shows another user's profile as one RecyclerView list and drives the contact and unlock actions
 * around it. onViewReady observes two LiveData streams from UserDetailViewModel: one stores the
 * profile in data and binds the title and bottom bar, the other replaces the list items. It then
 * requests the load with otherSideUid, and onRetry and refreshAfterAction repeat that same
 * request. The follow, WeChat and private-chat handlers return early while data is null. Unlock
 * flows ask UserRepository for the free-use count, pick one of three head-image dialogs, and pass
 * the answer to a function object built around this activity; the companion's static accessors
 * expose private state to those objects.
 */
package com.dream.module_home.ui.activity

import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.dream.base_core.base.BaseActivity
import com.dream.module_home.R
import com.dream.module_home.databinding.HomeActivityDetailUserBinding
import com.dream.module_home.ui.adapter.HomeItemListAdapter
import com.dream.module_home.vm.HomeTabViewModel
import com.dream.module_home.vm.UserDetailViewModel
import com.dream.module_mine_export.data.UserAlbumData
import com.dream.module_mine_export.data.UserInfoData
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import unnamed.AccountManager
import unnamed.ActivityConfig
import unnamed.AppHub
import unnamed.ClipboardUtils
import unnamed.CurrencyFormat
import unnamed.DialogHelper
import unnamed.DialogManager
import unnamed.ImagePreviewHelper
import unnamed.ImageLoader
import unnamed.InvitePosterDialog
import unnamed.SexUtils
import unnamed.ToastUtil
import unnamed.UserRepository

/**
 * Another user's profile: head, albums, about and dynamics in one list, and what can be done with
 * the user (follow, WeChat, private chat, album unlocks, block, report).
 */
@Route(path = "/home/userDetail")
class UserDetailActivity : BaseActivity<HomeActivityDetailUserBinding, UserDetailViewModel>() {

    /** The viewed user; 0 until the route's extra is injected (it stays 0 without one). */
    @Autowired(name = "KEY_OTHER_SIDE_UID")
    var otherSideUid: Long? = 0L

    /** The viewed user's profile as last loaded. */
    var data: UserInfoData? = null

    /**
     * Created on first use; lazy keeps one instance, shared by the RecyclerView set up in initView
     * and the listeners attached in initListener.
     */
    private val adapter by lazy(HomeAdapterFactory)

    /** Follows go through the list's view model, which tells the other screens. */
    private val tabViewModel: HomeTabViewModel by ViewModelLazy(
        HomeTabViewModel::class, ViewModelStoreProvider(this), ViewModelFactoryProvider(this), CreationExtrasProvider(null, this)
    )

    /**
     * Vertical scroll offset of the list in pixels, read by updateTitle to set the title bar's
     * fade.
     */
    private var scrolledY = 0

    override fun configure(mConfig: ActivityConfig) {
        // The layout draws its own title bar (consTitle), so the base toolbar is turned off.
        mConfig.setShowToolbar(false)
    }

    override fun initView() {
        // The placeholder takes the real status bar height, so the custom title bar sits just
        // below the status bar.
        binding.viewStatusBar.layoutParams.height = BarUtils.getStatusBarHeight()
        binding.rvUserDetail.layoutManager = LinearLayoutManager(this)
        binding.rvUserDetail.adapter = adapter
        // Posted so it runs after the first layout pass, once consTitle has been measured.
        binding.consTitle.post(TopOffsetUpdater(binding.consTitle, this))
        // scrolledY is still 0 here, so the title bar starts fully transparent.
        updateTitle()
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivMoreOperate.setOnClickListener { showMoreOperate() }
        binding.llBottomLeftBtn.setOnClickListener { onBottomLeftClick() }
        binding.llBottomRightBtn.setOnClickListener { onPrivateChatClick() }
        // The adapter hands over untyped arguments; these casts expect an Int index and a list of
        // UserAlbumData, and any other type throws ClassCastException.
        adapter.listener = { position: Any?, albums: Any? ->
            @Suppress("UNCHECKED_CAST")
            onAlbumClick(position as Int, albums as List<UserAlbumData>)
        }
        // Child clicks are routed by view id; ids not listed here are ignored.
        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.tvOperate -> onFollowClick()
                R.id.tvWechatOperate -> onWeChatClick()
                R.id.llLock -> onAlbumLockClick()
            }
        }
        binding.rvUserDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reading the absolute offset, instead of summing dy, keeps the value right after
                // the list content is replaced.
                scrolledY = recyclerView.computeVerticalScrollOffset()
                updateTitle()
            }
        })
    }

    override fun onViewReady() {
        // data is replaced on every emission, even a null one, while bindUser ignores null, so the
        // views keep showing the previous profile.
        viewModel.otherSideUserInfoLiveData.observe(this, FunctionObserver { info ->
            data = info
            bindUser(info)
        })
        // Each emission replaces the whole list, copied into a mutable list for the adapter.
        viewModel.transformOtherSideUserinfoLiveData.observe(this, FunctionObserver { items ->
            adapter.setNewData(items.toMutableList())
        })
        // otherSideUid is passed as is, so a route without the extra asks for uid 0.
        viewModel.loadUserInfo(otherSideUid)
    }

    override fun onRetry() {
        viewModel.loadUserInfo(otherSideUid)
    }

    /** The title bar fades in as the head scrolls away. */
    private fun updateTitle() {
        // Example: a 150 px title bar gives a fade over 450 px, so a scroll of 225 px gives alpha
        // 0.5 and anything past 450 px stays at 1. Before layout the height is 0, and
        // coerceAtLeast(1) turns it into a 3 px fade instead of a division by zero.
        val fadeHeight = binding.consTitle.height.coerceAtLeast(1) * 3
        val alpha = (scrolledY.toFloat() / fadeHeight).coerceIn(0f, 1f)
        binding.viewTitleBg.alpha = alpha
        binding.viewStatusBar.alpha = alpha
        binding.tvNickName.alpha = alpha
        binding.civAvatar.alpha = alpha
    }

    private fun bindUser(info: UserInfoData?) {
        info ?: return
        binding.tvNickName.text = info.name
        ImageLoader.loadSimpleImage(this, info.icon, binding.civAvatar)
        // A woman sees a man's profile: the left button follows; a man sees a woman's: it unlocks her WeChat.
        if (info.sex == 1) {
            binding.ivBottomLeftBtn.setImageResource(R.drawable.home_ic_like)
            binding.tvBottomLeftBtn.text = if (isFollowed(info)) "已关注" else "关注"
        } else {
            binding.ivBottomLeftBtn.setImageResource(R.drawable.home_ic_wechat)
            binding.tvBottomLeftBtn.text = "微信"
        }
        binding.ivBottomRightBtn.setImageResource(R.drawable.home_ic_private)
        binding.tvBottomRightBtn.text = "私聊"
        // On one's own profile the bottom buttons and the more menu are hidden.
        val self = info.uid == AccountManager.getInstance().getUid()
        binding.llBottomLeftBtn.visibility = if (self) View.GONE else View.VISIBLE
        binding.llBottomRightBtn.visibility = if (self) View.GONE else View.VISIBLE
        binding.ivMoreOperate.visibility = if (self) View.GONE else View.VISIBLE
    }

    /**
     * A null or 0 friend_status means not followed; any other value counts as followed.
     */
    private fun isFollowed(info: UserInfoData) = (info.friend_status ?: 0) != 0

    private fun onBottomLeftClick() {
        // The left button's action follows the same sex test bindUser used to pick its icon and
        // label.
        if (data?.sex == 1) onFollowClick() else onWeChatClick()
    }

    private fun onFollowClick() {
        val info = data ?: return
        // The same-sex check runs before any request is sent.
        if (SexUtils.isSameSex(info.sex)) {
            ToastUtil.show("性别相同，用户不能互相关注")
            return
        }
        if (isFollowed(info)) {
            // The boolean is the requested new state, false here and true below. A null uid is
            // sent as 0, and the updater gets the same info object that was current at the click.
            tabViewModel.followUser(info.uid ?: 0L, false, UnfollowStateUpdater(info, this, info))
        } else {
            tabViewModel.followUser(info.uid ?: 0L, true, FollowStateUpdater(info, this, info))
        }
    }

    /** An unlocked WeChat is copied; a locked one is offered for unlock (free use or gold). */
    private fun onWeChatClick() {
        val info = data ?: return
        // An already viewable WeChat id is copied straight away, with no charge or sex check.
        if (info.is_view_we_chat) {
            ClipboardUtils.copy(info.wechat)
            ToastUtil.show("复制成功")
            return
        }
        if (SexUtils.isSameSex(info.sex)) {
            ToastUtil.show("性别相同，用户不能互相解锁")
            return
        }
        // Prices and VIP status are read at click time; with no system config, bind_to_unlock is
        // false and both prices are 0.
        val config = AccountManager.getInstance().getSystemConfig()
        val bindToUnlock = config?.bind_to_unlock ?: false
        val privateGold = config?.private_gold ?: 0
        val weChatGold = config?.we_chat_gold ?: 0
        val vip = AccountManager.getInstance().isVip()
        if (bindToUnlock) {
            // The WeChat and the private chat are unlocked together, at the higher price.
            UserRepository.unlockWeChatPrivateConfig(lifecycleScope) { freeTimes, _ ->
                val price = maxOf(privateGold, weChatGold)
                // The branches are tested in order, so a positive free count wins even for a VIP.
                // Example: private_gold 30 and we_chat_gold 50 give a price of 50.
                when {
                    freeTimes > 0 -> showFreeUnlock("解锁微信，同时解锁私聊", freeTimes,
                        if (vip) UnlockWeChatByOtherTrue(this) else MuteToggleHandler(this))
                    vip -> showPaidUnlock(price, UnlockWeChatByUid(this))
                    else -> showVipOrPaidUnlock("解锁微信，同时解锁私聊", price, UnlockWeChatOrLogin(this))
                }
            }
        } else {
            // Only the free-use count from the reply is used; its second value is ignored.
            UserRepository.loadWeChatUnlockConfig(lifecycleScope) { freeTimes, _ ->
                when {
                    freeTimes > 0 -> showFreeUnlock("解锁微信", freeTimes,
                        if (vip) UnlockWeChatByOtherFalse(this) else UnlockWeChatByUidFalse(this))
                    vip -> showPaidUnlock(weChatGold, UnlockWeChatByOtherH(this))
                    else -> showVipOrPaidUnlock("解锁微信", weChatGold, UnlockWeChatOrLoginH(this))
                }
            }
        }
    }

    /**
     * A man pays (or uses a free unlock) to open the chat; a woman needs real-person verification
     * and uses her daily free chats.
     */
    private fun onPrivateChatClick() {
        val info = data ?: return
        if (SexUtils.isSameSex(info.sex)) {
            ToastUtil.show("性别相同，用户不能互相解锁")
            return
        }
        // Accounts that are not male never reach the gold flow below; they end at the return after
        // this block.
        if (!AccountManager.getInstance().isMale()) {
            UserRepository.fetchFreeOpenCount(lifecycleScope) { times, limit, share ->
                if (AccountManager.getInstance().isRealPersonVerified()) {
                    // ShowChatRequestDialog is built and invoked at once with the three values
                    // from fetchFreeOpenCount.
                    ShowChatRequestDialog(this)(times, limit, share)
                } else {
                    DialogHelper.INSTANCE.showVerifyDialog(this, "真人认证", "真人认证", false) {
                        // Only an explicit true opens real-person verification; false or null just
                        // closes the dialog.
                        if (it == true) ImagePreviewHelper.openRealVerify()
                    }
                }
            }
            return
        }
        val config = AccountManager.getInstance().getSystemConfig()
        val bindToUnlock = config?.bind_to_unlock ?: false
        val privateGold = config?.private_gold ?: 0
        val weChatGold = config?.we_chat_gold ?: 0
        val vip = AccountManager.getInstance().isVip()
        if (bindToUnlock) {
            // This branch matches the combined WeChat flow, with the same maxOf price, but uses
            // its own callbacks.
            UserRepository.unlockWeChatPrivateConfig(lifecycleScope) { freeTimes, _ ->
                val price = maxOf(privateGold, weChatGold)
                when {
                    freeTimes > 0 -> showFreeUnlock("解锁私聊，同时解锁微信", freeTimes, BlockUserCallback(this))
                    vip -> showPaidUnlock(price, BlockUserCallback(this))
                    else -> showVipOrPaidUnlock("解锁私聊，同时解锁微信", price, ToggleBlockHandler(this))
                }
            }
        } else {
            // Without bind_to_unlock only private_gold is charged, and the check order stays free,
            // then VIP, then others.
            UserRepository.unlockUserPrivateConfig(lifecycleScope) { freeTimes, _ ->
                when {
                    freeTimes > 0 -> showFreeUnlock("解锁私聊", freeTimes, UnblockUserCallback(this))
                    vip -> showPaidUnlock(privateGold, UnblockUserCallback(this))
                    else -> showVipOrPaidUnlock("解锁私聊", privateGold, UnblockUserFromInfo(this))
                }
            }
        }
    }

    /**
     * An empty string stands in when no profile is loaded, so the dialogs always get a non-null
     * icon.
     */
    private fun icon() = data?.icon ?: ""

    /** "直接联系" with today's free uses; the button answers true. */
    private fun showFreeUnlock(title: String, freeTimes: Int, action: (Boolean) -> Unit) {
        // `it == true` turns a null answer into false, so the callback always gets a definite
        // Boolean.
        DialogManager.INSTANCE.showHeadImgDialog(this, icon(), title, "直接联系", "", false, false, true, false,
            "今天还有${freeTimes}次免费联系机会", { action(it == true) })
    }

    /** A VIP with no free use left pays gold; the only button answers false. */
    private fun showPaidUnlock(price: Int, action: (Boolean) -> Unit) {
        DialogManager.INSTANCE.showHeadImgDialog(this, icon(), "解锁次数已用完", "",
            "付费解锁（${CurrencyFormat.format(price)}金币）", false, false, false, true, "", { action(it == true) })
    }

    /** Others choose VIP (true) or gold (false). */
    private fun showVipOrPaidUnlock(title: String, price: Int, action: (Boolean) -> Unit) {
        DialogManager.INSTANCE.showHeadImgDialog(this, icon(), title, "会员免费",
            "直接联系（${CurrencyFormat.format(price)}金币）", false, false, false, false, "", { action(it == true) })
    }

    private fun onAlbumClick(position: Int, albums: List<UserAlbumData>) {
        // An index outside the list returns without doing anything.
        val item = albums.getOrNull(position) ?: return
        // Photos that are unlocked or cost nothing go straight to preview, which gets the whole
        // list copied into an ArrayList plus the current profile.
        if (item.is_unlock || item.price <= 0) {
            ImagePreviewHelper.preview(position, ArrayList(albums), data)
            return
        }
        DialogManager.INSTANCE.showHeadImgDialog(this, icon(), "解锁该照片需要${item.getFormatPrice()}金币", "解锁", "",
            false, true, true, false, "", {
                if (it == true) {
                    // The request runs only after a true answer. The action gets the photo, its
                    // index and the list, and otherSideUid is passed even if null.
                    UserRepository.unlockUserAlbum(lifecycleScope, item.id, otherSideUid, AlbumUnlockAction(this, item, position, albums))
                }
            })
    }

    /** The whole album is charged: unlock it at its highest price (VIPs use their free unlocks). */
    private fun onAlbumLockClick() {
        val albums = data?.user_album ?: return
        // Example: photo prices 10, 30 and 20 give 30; an empty list gives 0. A null user_album
        // returns before any dialog.
        val price = albums.maxOfOrNull { it.price } ?: 0
        DialogManager.INSTANCE.showHeadImgDialog(this, icon(), "解锁相册需要${CurrencyFormat.format(price)}金币，会员免费", "解锁", "",
            false, true, true, false, "", { if (it == true) UnlockAlbumRequest(this, null)(true) })
    }

    private fun showMoreOperate() {
        // A null is_black counts as not blocked, so the menu then offers to block.
        val blocked = data?.is_black == true
        DialogHelper.INSTANCE.showBottomMoreDialog(this, if (blocked) "取消拉黑" else "拉黑", "举报", "", false,
            { ToggleBlacklist(this)() }, { ReportUserAction(this)() }, null, null)
    }

    /** Opens the private chat with the viewed user. */
    fun toChat() {
        // A null uid returns; 0 is not filtered out.
        val uid = otherSideUid ?: return
        AppHub.msg().startConversation(this, uid.toString(), data?.name ?: "")
    }

    /** After a combined unlock: the WeChat (when the answer carries it) is shown. */
    fun handleUnlockResult(wechat: String?) {
        requestWeChatNumberOf(this, wechat)
    }

    /** Sends the greeting as the first message, then opens the chat. */
    fun sendGreeting(text: String) {
        val uid = otherSideUid ?: return
        // The message is sent without callbacks, and the chat opens right away without waiting for
        // delivery.
        IMCenter.getInstance().sendMessage(
            Message.obtain(uid.toString(), Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)), null, null, null
        )
        toChat()
    }

    /** Shows the invite poster (as the chat screen does); its share is reported, and the server then grants the extra free chats. */
    fun sharePoster() {
        // Both the success and the failure callbacks dismiss the progress dialog.
        showProgressState()
        UserRepository.getInviteCode(lifecycleScope, { code ->
            dismissProgressDialog()
            val dialog = InvitePosterDialog(this)
            dialog.show()
            // The poster link is h5_link followed by /friends/download/ and the invite code.
            dialog.setPosterData(code, AccountManager.getInstance().systemConfig?.h5_link + "/friends/download/" + code)
        }, { dismissProgressDialog() })
    }

    companion object {
        /**
         * These static accessors let the callback objects built around this activity read its
         * private state and call it.
         */
        @JvmStatic
        fun getViewModelOf(activity: UserDetailActivity): UserDetailViewModel = activity.viewModel

        @JvmStatic
        fun getUserInfoOf(activity: UserDetailActivity): UserInfoData? = activity.data

        @JvmStatic
        fun getAdapter(activity: UserDetailActivity): HomeItemListAdapter = activity.adapter

        @JvmStatic
        fun getBindingOf(activity: UserDetailActivity): HomeActivityDetailUserBinding = activity.binding

        /** Reloads the profile after an unlock changed it. */
        @JvmStatic
        fun refreshAfterAction(activity: UserDetailActivity) {
            // Runs the same load that onViewReady starts, so both observers fire again with the
            // changed profile.
            activity.viewModel.loadUserInfo(activity.otherSideUid)
        }

        /** Shows the unlocked WeChat id (copy, or send one's own back); an empty answer shows nothing. */
        @JvmStatic
        fun requestWeChatNumberOf(activity: UserDetailActivity, wechat: String?) {
            // A null or empty id shows no dialog.
            if (wechat.isNullOrEmpty()) return
            DialogManager.INSTANCE.showWechatDialog(activity, activity.icon(), activity.data?.name ?: "", wechat, true) {
                val mine = AccountManager.getInstance().getUserInfo()?.we_chat_info?.we_chat
                // One's own id comes from the account's user info; if it is empty, a prompt to set
                // it appears instead of a send.
                if (mine.isNullOrEmpty()) ToastUtil.show("请先设置您的微信号") else ShareWeChatNumber(activity)(mine)
            }
        }

        /** Sends one's own WeChat id to the viewed user as a chat message. */
        @JvmStatic
        fun sendShareMessageOf(activity: UserDetailActivity, wechat: String) {
            // A null uid returns without sending.
            val uid = activity.otherSideUid ?: return
            IMCenter.getInstance().sendMessage(
                Message.obtain(uid.toString(), Conversation.ConversationType.PRIVATE, TextMessage.obtain("我的微信号：$wechat")),
                null, null, null
            )
            // The toast is shown as soon as the send is queued, not when delivery is confirmed.
            ToastUtil.show("已发送")
        }
    }
}
