/*
 * Shows one home tab's user list in a pull-to-refresh RecyclerView and keeps each item's follow
 * state in sync. newInstance packs the tab type and filter into arguments. initView reads them and
 * wires refresh, load-more and item clicks, and lazyLoad asks the view model for data. Results
 * arrive through dataListLiveData, where the view model's refresh flag decides whether a page
 * replaces or extends the adapter list. Follow changes come from the item's button via
 * onFollowClick or from FollowOperateEvent on the event bus, and both rewrite friend_status in
 * place and redraw the list.
 */
package unnamed


import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dream.module_home.R
import com.dream.module_home.databinding.HomeFragmentTabBinding
import com.dream.module_home.model.data.HomeFilterData
import com.dream.module_home.model.data.UserItemData
import com.dream.module_home.ui.adapter.HomeItemBody
import com.dream.module_home.ui.adapter.HomeItemListAdapter
import com.dream.module_home.vm.HomeTabViewModel
import com.dream.module_mine_export.event.FollowOperateEvent
import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable

class HomeTabFragment : BaseBindingFragment<HomeFragmentTabBinding, HomeTabViewModel>() {

    private var tabType: Int? = null

    private val adapter by lazy {
        HomeItemListAdapter()
    }
    private lateinit var filterData: HomeFilterData
    private val disposables = CompositeDisposable()

    override fun observeData() {
        viewModel.dataListLiveData.observe(this, Observer { datas ->
            if (viewModel.isRefresh()) {
                viewModel.setRefresh(false)
                val isEmpty = datas.isNullOrEmpty()
                if (!isEmpty) {
                    adapter.setNewData(datas)
                    binding.refreshLayout.finishRefresh()
                } else {
                    // An empty refresh still replaces the list, which clears the old rows, and it
                    // also marks that there is nothing more to load.
                    adapter.setNewData(datas)
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                }
            } else {
                val isEmpty = datas.isNullOrEmpty()
                if (!isEmpty) {
                    adapter.addData(datas)
                    binding.refreshLayout.finishLoadMore()
                } else {
                    // An empty page adds nothing and stops further load-more requests.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
        viewModel.dataListErrorLiveData.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })

        // The subscription is made here and cleared in onDestroyView, so no event reaches the list
        // after the view is destroyed.
        disposables.add(EventBus.toObservable(FollowOperateEvent::class.java)
            .subscribe {
                updateFollowStatus(it.follow, it.toUid)
            })
    }

    companion object {
        fun newInstance(tabType: Int, homeFilterData: HomeFilterData): Fragment {
            val fragment = HomeTabFragment()
            val bundle = Bundle()
            bundle.putInt("KEY_HOME_TAB_TYPE", tabType)
            bundle.putSerializable("KEY_HOME_FILTER_DATA", homeFilterData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // getInt returns 0 when the key is missing, so tabType stays null only when there are no
        // arguments at all.
        tabType = arguments?.getInt("KEY_HOME_TAB_TYPE")
        // A missing filter makes this cast throw, so the fragment must be created through
        // newInstance.
        filterData = arguments?.getSerializable("KEY_HOME_FILTER_DATA") as HomeFilterData
        binding.apply {
            refreshLayout.setOnRefreshListener {
                viewModel.setRefresh(true)
                viewModel.onRefresh()
            }
            refreshLayout.setOnLoadMoreListener {
                viewModel.onLoadMore()
            }
            rv.adapter = adapter
            rv.layoutManager = createLayoutManager(filterData.isStag)
            adapter.setOnItemChildClickListener { baseAdapter, view, position ->
                when (view.id) {
                    R.id.consUserItem,
                    R.id.consUserItemStag -> {
                        // For an account that is not VIP, an item whose tabType is 2 first opens a
                        // dialog. The click is tracked only after the dialog reports true and the
                        // VIP flow calls back.
                        if (getUserItem(position).tabType == 2 && !AccountManager.getInstance().isVip()) {
                            DialogManager.INSTANCE.showHeadImgDialog(
                                requireActivity(),
                                getUserItem(position).icon ?: "",
                                if (AccountManager.getInstance().isMale())
                                    "会员可免费查看新人小姐姐" else "会员可免费查看新人小哥哥",
                                "开通会员", "",
                                false, false, true, false, "",
                                {
                                    if (it == true) {
                                        ImagePreviewHelper.openVip {
                                            viewModel.trackUserClick(adapter, position)
                                        }
                                    }
                                }
                            )
                        } else {
                            viewModel.trackUserClick(adapter, position)
                        }
                    }
                    R.id.tvOperate -> {
                        onFollowClick(getUserItem(position))
                    }
                }
            }
        }
    }


    private fun onFollowClick(data: UserItemData?) {
        // Before any request, a toast rejects targets of the same sex, and it also rejects
        // accounts that are not male and lack real-person verification.
        if (SexUtils.isSameSex(data?.sex)) {
            ToastUtil.show("性别相同，用户不能互相关注")
            return
        }
        if (!AccountManager.getInstance().isMale() && !AccountManager.getInstance().isRealPersonVerified()) {
            ToastUtil.show("未认证女性不可关注他人")
            return
        }
        data?.apply {
            // Any nonzero status counts as followed and is unfollowed to 0, while 0 is followed
            // and set to 2, the same mapping updateFollowStatus uses.
            if (friend_status != 0) {
                viewModel.followUser(uid ?: 0L, false) {
                    friend_status = 0
                    adapter.notifyDataSetChanged()
                }
            } else {
                viewModel.followUser(uid ?: 0L, true) {
                    friend_status = 2
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun addOnScrollListener(onScrollListener: RecyclerView.OnScrollListener) {
        binding.rv.addOnScrollListener(onScrollListener)
    }

    /**
     * The item at position must wrap a UserItemData, otherwise the final cast throws.
     */
    private fun getUserItem(position: Int) =
        (adapter.getItem(position) as HomeItemBody<UserItemData>?)?.data as UserItemData

    private fun updateFollowStatus(follow: Boolean, uid: Long) {
        // Every row with the matching uid is updated, then the whole list is redrawn.
        adapter.data.forEach {
            if (it.data is UserItemData) {
                val userItemData = it.data as UserItemData
                if (userItemData.uid == uid) {
                    userItemData.friend_status = if (follow) 2 else 0
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun createLayoutManager(isStag: Boolean): RecyclerView.LayoutManager =
        if (isStag)
            /**
             * isStag picks a two-column grid, otherwise a single vertical list.
             */
            GridLayoutManager(requireContext(), 2)
        else LinearLayoutManager(requireContext())

    override fun lazyLoad() {
        viewModel.loadData(tabType, filterData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

}
