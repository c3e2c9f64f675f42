/*
 * Runs a user search screen. Tapping the search button hides the keyboard, marks the next result
 * as a refresh and asks SearchViewModel to search for the trimmed keyword. Results arrive through
 * dataListLiveData, where the refresh flag decides whether they replace the list or are appended
 * as a further page, and the pull-to-refresh layout is told when to stop. Follow buttons call
 * HomeTabViewModel.followUser and change friend_status locally, while follow events from the event
 * bus update matching users across the list. The event subscription lives in a CompositeDisposable
 * that is cleared in onDestroy.
 */
package com.dream.module_home.ui.activity

import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dream.base_core.base.BaseActivity
import com.dream.module_home.R
import com.dream.module_home.databinding.HomeActivitySearchBinding
import com.dream.module_home.model.data.UserItemData
import com.dream.module_home.ui.adapter.HomeItemBody
import com.dream.module_home.ui.adapter.HomeItemListAdapter
import com.dream.module_home.vm.HomeTabViewModel
import com.dream.module_home.vm.SearchViewModel
import com.dream.module_mine_export.event.FollowOperateEvent
import io.reactivex.disposables.CompositeDisposable
import unnamed.EventBus
import unnamed.SexUtils
import unnamed.ToastUtil

@Route(path = "/home/search")
class SearchActivity : BaseActivity<HomeActivitySearchBinding, SearchViewModel>() {
    /**
     * Created lazily on first access through ViewModelLazy, apart from the screen's own
     * SearchViewModel, and used only for follow requests and click tracking.
     */
    val tabViewModel: HomeTabViewModel by ViewModelLazy(HomeTabViewModel::class, ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this), CreationExtrasProvider(null, this))
    private val adapter by lazy { HomeItemListAdapter() }
    private val disposables = CompositeDisposable()

    override fun getStateTargetView(): View {
        return binding.consSearch
    }

    override fun onRetry() {
        doSearch()
    }

    override fun initListener() {
        ClickUtils.applySingleDebouncing(binding.tvSearch) { doSearch() }
    }

    override fun initView() {
        setToolbarTitle("搜索")
        binding.refreshLayout.apply {
            // The refresh flag is set before onRefresh so that the observer replaces the list
            // instead of appending to it.
            setOnRefreshListener { viewModel.refresh = true; viewModel.onRefresh() }
            setOnLoadMoreListener { viewModel.onLoadMore() }
        }
        binding.rv.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.tvOperate -> toggleFollow(getUserItem(position))
                R.id.consUserItem, R.id.consUserItemStag -> {
                    tabViewModel.trackUserClick(adapter, position)
                }
            }
        }
    }

    /**
     * 切换成返回的用户item
     */
    private fun getUserItem(position: Int): UserItemData? {
        // List items are HomeItemBody wrappers, and the user data sits in their data field.
        return (adapter.getItem(position) as HomeItemBody<*>?)?.data as UserItemData
    }

    override fun onViewReady() {
        viewModel.dataListLiveData.observe(this) {
            // The flag is reset here so later emissions count as load-more pages. For example, a
            // search emitting 10 items replaces the list, the next page of 10 is appended to give
            // 20, and an empty page marks that there is no more data.
            if (viewModel.refresh) {
                viewModel.refresh = false
                if (it.isNullOrEmpty()) {
                    adapter.setNewData(null)
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                } else {
                    adapter.setNewData(it)
                    binding.refreshLayout.finishRefresh()
                }
            } else {
                if (it.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    adapter.addData(it)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        // On error both the refresh and the load-more indicators are stopped, because either may
        // be running.
        viewModel.dataListErrorLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        // 统一监听Follow操作事件
        disposables.add(EventBus.toObservable(FollowOperateEvent::class.java)
            .subscribe { updateFriendStatus(it.follow, it.toUid) })
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * 更新用户关注状态
     */
    private fun updateFriendStatus(isFollow: Boolean, uid: Long) {
        // Each item whose data is a UserItemData with a matching uid gets friend_status 2 when
        // followed and 0 otherwise, and other item types are skipped.
        adapter.data.forEach {
            if (it.data is UserItemData) {
                val itemData = it.data as UserItemData
                if (itemData.uid == uid) {
                    itemData.friend_status = if (isFollow) 2 else 0
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 点击关注切换状态
     */
    fun toggleFollow(data: UserItemData?) {
        // Following is refused with a toast when SexUtils reports the same sex.
        if (SexUtils.isSameSex(data?.sex)) {
            ToastUtil.show("性别相同，用户不能互相关注")
            return
        }
        data?.apply {
            // A friend_status of 0 sends a follow and sets 2 in the success callback, and any
            // other value sends an unfollow and sets 0. A null uid is sent as 0.
            if (friend_status == 0) {
                tabViewModel.followUser(uid ?: 0L, true) {
                    friend_status = 2
                    adapter.notifyDataSetChanged()
                }
            } else {
                tabViewModel.followUser(uid ?: 0L, false) {
                    friend_status = 0
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    //获取搜索关键字
    fun getSearchKeyword() = binding.etSearch.text.toString().trim()

    //搜索
    fun doSearch() {
        KeyboardUtils.hideSoftInput(window)
        // The refresh flag is set before searching so that the results replace the current list.
        viewModel.refresh = true;
        viewModel.search(getSearchKeyword())
    }
}
