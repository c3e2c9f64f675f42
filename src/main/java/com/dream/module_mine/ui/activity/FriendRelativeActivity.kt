/*
 * Shows a paged list of friend entries in one of three modes chosen by friendType: 1 follows, 2
 * fans, 3 visitors. initView sets the title, the VIP overlay and the refresh and load-more
 * listeners, then asks the view model for the list. onViewReady observes listLiveData, and the
 * view model's refresh flag decides whether each emission replaces or extends the adapter data.
 * Follow toggles from row buttons and FollowOperateEvent broadcasts both rewrite friend_status on
 * the listed FriendData objects in place, then redraw the list.
 */
package com.dream.module_mine.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dream.base_core.base.BaseActivity
import com.dream.module_mine.R
import com.dream.module_mine.databinding.MineActivityRelativeFriendBinding
import com.dream.module_mine.ui.adapter.MineItemBody
import com.dream.module_mine.ui.adapter.MineItemListAdapter
import com.dream.module_mine.vm.FriendRelativeViewModel
import com.dream.module_mine_export.data.FriendData
import com.dream.module_mine_export.event.FollowOperateEvent
import unnamed.AccountManager
import unnamed.ConfigManager
import unnamed.DialogManager
import unnamed.EventBus
import unnamed.SexUtils
import unnamed.ImagePreviewHelper
import unnamed.ImageLoader
import unnamed.bindLifecycle
import unnamed.ToastUtil

/**
 * 关注(1)，粉丝(2)，我的访客(3)
 */
@Route(path = "/mine/friendRelative")
class FriendRelativeActivity :
    BaseActivity<MineActivityRelativeFriendBinding, FriendRelativeViewModel>(),
    BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled from the route extra; if it stays 0, no title is set and visitor mode is off.
     */
    @JvmField
    var friendType: Int = 0

    /**
     * Counts loaded rows for the tip text. A refresh resets it and each load-more page adds to it.
     */
    private var itemCount = 0
    private val adapter by lazy { MineItemListAdapter() }

    /**
     * The refresh listener sets the refresh flag before reloading, so the observer replaces the
     * data instead of appending to it.
     */
    private fun initRecycler() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.setRefresh(true)
            viewModel.reloadList(friendType)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreList(friendType)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.setOnItemChildClickListener(this)
        binding.recyclerView.adapter = adapter
    }

    private fun initData() {
        viewModel.fetchList(friendType)
    }

    /**
     * The same-sex check runs first, then the check for an unverified non-male user. Either one
     * shows a toast and returns before any request is made.
     */
    fun onFollowClick(data: FriendData) {
        if (SexUtils.isSameSex(data.sex)) {
            ToastUtil.showToast("性别相同，用户不能互相关注")
            return
        }

        if (!AccountManager.getInstance().isMale() && !AccountManager.getInstance().isRealPersonVerified()) {
            ToastUtil.showToast("未认证女性不可关注他人")
            return
        }

        // Only status 0 counts as not followed and leads to a follow. Null or any other value,
        // such as 1, leads to an unfollow. On success the status becomes 2 or 0.
        if (data.friend_status != null && data.friend_status == 0) {
            // A null uid is sent as 0.
            viewModel.followUser(data.uid ?: 0, true) {
                data.friend_status = 2
                adapter.notifyDataSetChanged()
            }
        } else {
            viewModel.followUser(data.uid ?: 0, false) {
                data.friend_status = 0
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Unwraps the MineItemBody at the given adapter position to its FriendData payload.
     */
    fun getFriendData(position: Int): FriendData {
        val body: MineItemBody<FriendData>? = adapter.getItem(position) as MineItemBody<FriendData>?
        return body?.data as FriendData
    }

    fun isVisitorMode(): Boolean {
        return friendType == 3
    }

    /**
     * 根据 uid 更新列表中的关注状态(关注事件通知)
     * */
    fun setFriendStatusByUid(uid: Long, isFriend: Boolean) {
        adapter.data.forEach {
            if (it.data is FriendData) {
                val data = it.data as FriendData
                if (data.uid != null && data.uid == uid) {
                    data.friend_status = if (isFriend) 2 else 0
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The VIP overlay appears only in visitor mode for a non-VIP user. Its background image comes
     * from the configured file "FRIEND_BG".
     */
    fun updateVipViews() {
        if (isVisitorMode()) {
            if (AccountManager.getInstance().isVip()) {
                binding.ivWhoSeeMeBg.visibility = View.GONE
                binding.llGuideOpenVip.visibility = View.GONE
            } else {
                binding.ivWhoSeeMeBg.visibility = View.VISIBLE
                ImageLoader.loadFileImage(this, ConfigManager.getFile("FRIEND_BG"), binding.ivWhoSeeMeBg)
                binding.llGuideOpenVip.visibility = View.VISIBLE
            }
        } else {
            binding.ivWhoSeeMeBg.visibility = View.GONE
            binding.llGuideOpenVip.visibility = View.GONE
        }
    }

    override fun initListener() {
        binding.llGuideOpenVip.setOnClickListener {
            ImagePreviewHelper.openVip()
        }
    }

    override fun initView() {
        setTitle()
        updateVipViews()
        initRecycler()
        initData()
    }

    override fun onViewReady() {
        // Example: a refresh with 20 items sets itemCount to 20 and replaces the data. A load-more
        // page of 10 raises it to 30. An empty load-more page only marks that there is no more
        // data, and the count stays 30.
        viewModel.listLiveData.observe(this) {
            showContentState()
            if (viewModel.isRefresh()) {
                viewModel.setRefresh(false)
                if (it.isNullOrEmpty()) {
                    itemCount = 0
                    adapter.setNewData(mutableListOf())
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                } else {
                    itemCount = it.size
                    adapter.setNewData(it as MutableList<MineItemBody<*>>)
                    binding.refreshLayout.finishRefresh()
                }
            } else {
                if (it.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    itemCount += it.size
                    adapter.addData(it as MutableList<MineItemBody<*>>)
                    binding.refreshLayout.finishLoadMore()
                }
            }

            // The tip text is rewritten after every emission in every mode, and the user's own sex
            // picks the wording.
            if (AccountManager.getInstance().isMale()) {
                binding.tvTips.text = "$itemCount" + "位小姐姐对你感兴趣"
            } else {
                binding.tvTips.text = "$itemCount" + "位小哥哥对你感兴趣"
            }
        }

        // Both indicators are finished because it is unknown whether a refresh or a load-more
        // failed.
        viewModel.lisErrorLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        // Follow changes made elsewhere update the rows for toUid here.
        EventBus.toObservable(FollowOperateEvent::class.java)
            .bindLifecycle(this)
            .subscribe {
                setFriendStatusByUid(it.toUid, it.follow)
            }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when (view.id) {
            // In visitor mode a non-VIP user gets a dialog that offers VIP, showing the visitor's
            // icon ("" when null), instead of the profile.
            R.id.consItemFriend -> {
                val data = getFriendData(position)
                if (isVisitorMode()) {
                    if (AccountManager.getInstance().isVip()) {
                        ImagePreviewHelper.openProfile(data.uid)
                    } else {
                        val des = if (AccountManager.getInstance().isMale()) {
                            "抓住这个偷偷看过你的小姐姐"
                        } else {
                            "抓住这个偷偷看过你的小哥哥"
                        }

                        DialogManager.INSTANCE.showHeadImgDialog(this,
                            data.icon ?: "",
                            des,
                            "开通会员", "", false, false, true, false, "",
                            { ImagePreviewHelper.openVip() })
                    }
                } else {
                    ImagePreviewHelper.openProfile(data.uid)
                }
            }

            R.id.tvOperate -> {
                val data = getFriendData(position)
                onFollowClick(data)
            }
        }
    }

    fun setTitle() {
        // Any other friendType leaves the title unchanged.
        when (friendType) {
            1 -> setToolbarTitle("关注")
            2 -> setToolbarTitle("粉丝")
            3 -> setToolbarTitle("我的访客")
        }
    }

    /**
     * Re-requests the list through the same fetchList call used for the first load.
     */
    override fun onRetry() {
        initData()
    }
}
