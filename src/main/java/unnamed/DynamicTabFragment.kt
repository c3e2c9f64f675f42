/*
 * Shows one tab of a paged list of moments, where the view model loads pages for tabType and sends
 * each page through dataListLiveData. Whether a page replaces or extends the adapter data depends
 * on the view model's refresh flag, and each branch closes the matching spinner on refreshLayout.
 * A like toggle calls the view model, updates the item in place and posts a PraiseEvent. Incoming
 * PraiseEvents update matching items, and PublishDynamicEvent starts a refresh. loadMoments reads
 * tabType, which initView sets from the fragment arguments.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dream.module_dynamic.databinding.DynamicFragmentTabBinding
import com.dream.module_dynamic.ui.adapter.DynamicItemListAdapter
import com.dream.module_dynamic.vm.DynamicTabViewModel
import com.dream.module_dynamic_export.R
import com.dream.module_dynamic_export.event.PraiseEvent
import com.dream.module_dynamic_export.event.PublishDynamicEvent
import com.dream.module_dynamic_export.model.data.DynamicItemData

class DynamicTabFragment : BaseBindingFragment<DynamicFragmentTabBinding, DynamicTabViewModel>() {
    companion object {
        private const val KEY_TAB_TYPE = "KEY_DYNAMIC_TAB_TYPE"

        /**
         * The tab type goes into the arguments bundle, so the fragment can read it back in
         * initView after it is recreated.
         */
        fun newInstance(tabType: Int): DynamicTabFragment {
            val fragment = DynamicTabFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_TAB_TYPE, tabType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This stays null only when there are no arguments. A bundle without the key gives 0 from
     * getInt.
     */
    private var tabType: Int? = null
    /**
     * The last picked location key and its index are kept so that the picker reopens with that
     * choice selected.
     */
    private var location: String = ""
    private var locationIndex: Int = 0
    /**
     * The menu is created lazily because requireActivity only works once the fragment is attached.
     */
    private val popupMenu: ReportMenu by lazy {
        ReportMenu(requireActivity())
    }
    private val adapter: DynamicItemListAdapter by lazy {
        DynamicItemListAdapter()
    }

    override fun observeData() {
        viewModel.dataListLiveData.observe(this) { list ->
            if (viewModel.refresh) {
                viewModel.refresh = false
                if (list.isNullOrEmpty()) {
                    // An empty refresh clears the list and closes the refresh with no more data,
                    // which stops further load-more.
                    adapter.setNewData(null)
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                } else {
                    adapter.setNewData(list)
                    binding.refreshLayout.finishRefresh()
                }
            } else {
                if (list.isNullOrEmpty()) {
                    // An empty page means the end of the list: nothing is appended and load-more
                    // is closed for good.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    adapter.addData(list)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        // 点赞同步
        EventBus.toObservable(PraiseEvent::class.java)
            .bindLifecycle(this)
            .subscribe {
                updateLikeState(
                    it.momentsId,
                    it.operateType,
                    it.praiseCount
                )
            }
        // 发布动态
        EventBus.toObservable(PublishDynamicEvent::class.java)
            .bindLifecycle(this)
            .subscribe {
                viewModel.onRefresh()
            }
        viewModel.dataListErrorLiveData.observe(this) {
            // On an error both spinners are closed, because it is not known whether a refresh or a
            // load-more failed.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.loadMoments(tabType)
    }

    override fun reload() {
        viewModel.loadMoments(tabType)
    }

    /**
     * Returns null when the item at this position holds something other than moment data.
     */
    private fun getItemData(position: Int): DynamicItemData? {
        return if (adapter.getItem(position)?.data is DynamicItemData) {
            adapter.getItem(position)?.data as? DynamicItemData
        } else {
            null
        }
    }

    private fun openDetail(position: Int) {
        if (adapter.getItem(position)?.data is DynamicItemData) {
            val data = adapter.getItem(position)?.data as? DynamicItemData
            // A missing moments_id is passed on as an empty id string.
            ImagePreviewHelper.openDynamicDetailActivity((data?.moments_id ?: "").toString())
        }
    }

    override fun initView() {
        tabType = arguments?.getInt(KEY_TAB_TYPE)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.onLoadMore()
        }
        binding.rv.requestDisallowInterceptTouchEvent(false)
        binding.rv.adapter = adapter
        // tab type 1 shows a two-column staggered grid
        binding.rv.layoutManager =
            if (tabType == 1) {
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                    // With GAP_HANDLING_NONE the grid does not move items between the two columns
                    // to fill gaps.
                    this.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                }
            } else {
                LinearLayoutManager(requireContext())
            }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivMoreOperate -> {
                    popupMenu.showAt(view)
                    popupMenu.addMenuItem("匿名举报")
                    popupMenu.setOnReportClick {
                        val data = getItemData(position)
                        ImagePreviewHelper.reportUser(data?.uid)
                    }
                }
                R.id.civAvatar -> {
                    val data = getItemData(position)
                    ImagePreviewHelper.openProfile(
                        data?.uid
                    )
                }
                // Both the linear and the staggered item layouts open the detail screen.
                R.id.consItemDynamic, com.dream.module_dynamic.R.id.consItemDynamicStag -> {
                    openDetail(position)
                }
                R.id.llPraise -> {
                    toggleLike(position)
                }
            }
        }
    }

    private fun toggleLike(position: Int) {
        // Only users who pass the real-card check, or male users, may like. Anyone else sees a
        // toast and no request is sent.
        if (!(UserManager.isRealCardValid() || UserManager.isMale())) {
            ToastUtil.show("未认证女性不可点赞")
            return
        }
        val data = getItemData(position)
        // A missing is_like counts as false, so the request asks to like. For example, null
        // becomes true.
        val newLikeState = !(data?.is_like ?: false)
        viewModel.likeMoment(
            like = newLikeState,
            momentsId = data?.moments_id?.toString()
        ) {
            // The callback passed to likeMoment updates the item locally. Liking with like_num 3
            // gives 4, while unliking with like_num 0 stays at 0 because of coerceAtLeast.
            data?.is_like = newLikeState
            if (newLikeState) {
                data?.let {
                    it.like_num = (it.like_num ?: 0) + 1
                }
            } else {
                data?.like_num = ((data?.like_num ?: 0) - 1).coerceAtLeast(0)
            }
            adapter.notifyItemChanged(position)
            // The other tabs and My Dynamics show the same moment.
            EventBus.post(PraiseEvent(data?.moments_id, if (newLikeState) PraiseEvent.TYPE_PRAISE else PraiseEvent.TYPE_UN_PRAISE, data?.like_num))
        }
    }


    /**
     * The dialog callback stores the choice and applies it to the view model. After show,
     * applyFilter preselects the previous key and index.
     */
    fun showLocationPicker() {
        LocationFilterDialog(requireActivity()) { key, index ->
            location = key
            locationIndex = index
            viewModel.applyFilter(key, index)
        }.apply {
            show()
            applyFilter(location, locationIndex)
        }
    }

    /**
     * Every item with this moments_id gets the new state. An operateType of 1 means liked, and any
     * other value means not liked. praiseCount replaces like_num even when it is null.
     */
    private fun updateLikeState(momentsId: Int?, operateType: Int?, praiseCount: Int?) {
        adapter.data.forEach {
            if (it.data is DynamicItemData) {
                val data = it.data as DynamicItemData
                if (data.moments_id == momentsId) {
                    data.is_like = operateType == 1
                    data.like_num = praiseCount
                }
            }
        }
        adapter.notifyDataSetChanged()
    }
}
