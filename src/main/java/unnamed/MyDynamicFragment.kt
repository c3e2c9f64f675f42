/*
 * Shows the current user's own moments in a paged list with pull-to-refresh and load-more. The
 * view model's list LiveData feeds the adapter: a first page replaces the rows, later pages are
 * appended, and each result also stops the matching refresh or load-more indicator. Event-bus
 * events change rows in place (praise counts, approval status) or reload the list (a new post).
 * Row taps open the moment's detail or the author's profile, show the report menu with delete, or
 * toggle a like. A like that succeeds updates the row and posts a PraiseEvent, which this fragment
 * also receives.
 */
package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.module_dynamic_export.R
import com.dream.module_dynamic_export.event.PraiseEvent
import com.dream.module_dynamic_export.event.PublishDynamicEvent
import com.dream.module_dynamic_export.model.data.DynamicItemData
import com.dream.module_mine.databinding.MineFragmentDynamicMyBinding
import com.dream.module_mine.ui.adapter.MineItemListAdapter
import com.dream.module_mine.vm.MyDynamicViewModel
import com.dream.module_mine_export.event.MomentApproveEvent

class MyDynamicFragment :
    BaseBindingFragment<MineFragmentDynamicMyBinding, MyDynamicViewModel>() {

    /**
     * Lazy, so requireActivity is only called after the fragment is attached; one menu instance
     * serves every row.
     */
    private val reportMenu by lazy { ReportMenu(requireActivity()) }
    private val itemAdapter by lazy { MineItemListAdapter() }

    companion object {
        fun newInstance(): MyDynamicFragment = MyDynamicFragment().apply {
            arguments = Bundle()
        }
    }

    override fun observeData() {
        // The view model's isFirstPage decides whether the list replaces or extends the rows. An
        // empty first page clears the adapter and also turns off further load-more.
        viewModel.dynamicListLiveData.observe(this) { list ->
            if (viewModel.isFirstPage()) {
                if (list.isNullOrEmpty()) {
                    itemAdapter.setNewData(null)
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                } else {
                    itemAdapter.setNewData(list)
                    binding.refreshLayout.finishRefresh()
                }
            } else {
                // An empty later page marks the end of the data.
                if (list.isNullOrEmpty()) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                else {
                    itemAdapter.addData(list)
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        // Both finish calls run because the error does not say whether a refresh or a load-more
        // failed.
        viewModel.dynamicListErrorLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        // PraiseEvents posted by toggleLike here come back through this subscription, so the row
        // is written a second time with the same values.
        EventBus.toObservable(PraiseEvent::class.java)
            .bindLifecycle(this)
            .subscribe { event ->
                refreshLikeState(event.momentsId, event.operateType, event.praiseCount)
            }
        // 仅刷新本页动态状态
        EventBus.toObservable(MomentApproveEvent::class.java)
            .bindLifecycle(this)
            .subscribe { event ->
                updateMomentStatus(event.id, event.result)
            }
        // A new post reloads the list through the same path as pull-to-refresh.
        EventBus.toObservable(PublishDynamicEvent::class.java)
            .bindLifecycle(this)
            .subscribe { viewModel.onRefresh() }
    }

    override fun initView() {
        binding.refreshLayout.apply {
            // Load-more and lazyLoad call the same fetch, while refresh goes through onRefresh.
            setOnLoadMoreListener { viewModel.getPersonalDynamicList() }
            setOnRefreshListener { viewModel.onRefresh() }
        }
        binding.rv.adapter = itemAdapter
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        // Opens the moment's detail (an empty id when the row holds no DynamicItemData).
        itemAdapter.setOnItemClickListener { _, _, i -> ImagePreviewHelper.openDynamicDetailActivity(findMomentId(itemAdapter, i) ?: "") }
        itemAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.consItemDynamic -> ImagePreviewHelper.openDynamicDetailActivity(findMomentId(itemAdapter, i) ?: "")
                R.id.ivMoreOperate -> {
                    reportMenu.showAt(view)
                    // onDelete is reassigned on every tap, so it captures the position of the row
                    // whose menu was opened last. That row is removed by index only after the
                    // delete succeeds.
                    reportMenu.onDelete = {
                        val momentId = findMomentId(itemAdapter, i)
                        viewModel.deleteMoments(momentId) { itemAdapter.remove(i) }
                    }
                }
                R.id.civAvatar -> {
                    val data = findDynamicItem(itemAdapter, i)
                    ImagePreviewHelper.openProfile(data?.uid)
                }
                R.id.llPraise -> {
                    toggleLike(findDynamicItem(itemAdapter, i))
                }
            }
        }
    }
    /** 仅更新本页列表中的 DynamicItemData */
    private fun updateMomentStatus(momentId: Int, status: Int) {
        // Only the first matching row is changed; a moment that is not in the list is ignored.
        val item = itemAdapter.data.firstOrNull { (it.data as? DynamicItemData)?.moments_id == momentId } ?: return

        (item.data as? DynamicItemData)?.let { it.moments_status = status }
        // The whole list is rebound rather than the single changed row.
        itemAdapter.notifyDataSetChanged()
    }

    /**
     * The first fetch waits for lazyLoad rather than running in initView.
     */
    override fun lazyLoad() {
        viewModel.getPersonalDynamicList()
    }


    private fun toggleLike(data: DynamicItemData?) {
        data ?: return
        // A null is_like counts as not liked, so the first tap sends a like.
        val newLiked = !(data.is_like ?: false)
        // Local state changes only inside the success callback, so a failed request leaves the row
        // as it was.
        viewModel.likeMoments(newLiked, data.moments_id?.toString()) {
            if (newLiked) {
                data.is_like = true
                // A null like_num counts as 0, so the count becomes 1.
                data.like_num = (data.like_num ?: 0) + 1
                // Operate type 1 means liked and 2 means unliked; refreshLikeState treats only 1
                // as liked.
                EventBus.post(PraiseEvent(data.moments_id, 1, data.like_num))
            } else {
                data.is_like = false
                // The count is clamped at zero, so 0 - 1 = -1 is stored as 0.
                data.like_num = ((data.like_num ?: 0) - 1).let { if (it >= 0) it else 0 }
                EventBus.post(PraiseEvent(data.moments_id, 2, data.like_num))
            }
            itemAdapter.notifyDataSetChanged()
        }
    }

    private fun refreshLikeState(momentId: Int?, operateType: Int?, likeNum: Int?) {
        itemAdapter.data.forEach { item ->
            val data = item.data
            if (data is DynamicItemData && data.moments_id == momentId) {
                // Any operate type other than 1, including null, clears the like.
                data.is_like = operateType == 1
                data.like_num = likeNum
            }
        }
        itemAdapter.notifyDataSetChanged()
    }

    private fun findDynamicItem(itemAdapter: MineItemListAdapter, position: Int): DynamicItemData? {
        val item = itemAdapter.getItem(position)
        return if (item?.data is DynamicItemData) {
            // An explicit cast is needed because item.data cannot be smart-cast here.
            item.data as DynamicItemData
        } else null
    }

    private fun findMomentId(itemAdapter: MineItemListAdapter, position: Int): String? {
        // The Int id is returned as text, or null when the row holds no DynamicItemData.
        return findDynamicItem(itemAdapter, position)?.moments_id?.toString()
    }

}
