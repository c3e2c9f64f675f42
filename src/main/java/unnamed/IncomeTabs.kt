package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.module_mine.databinding.MineFragmentListLayoutBinding
import com.dream.module_mine.ui.adapter.MineItemBody
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dream.module_mine.ui.adapter.MineItemListAdapter
import com.dream.module_mine.vm.EarnDetailViewModel

/**
 * A page of the earnings details: the income log of one balance (type 0 diamonds, 1 gold), pulled
 * to refresh and paged by loading more.
 */
class IncomeTabs : BaseBindingFragment<MineFragmentListLayoutBinding, EarnDetailViewModel>() {
    private val adapter by lazy { MineItemListAdapter() }

    /** The next page replaces the rows (first load, refresh) rather than adding to them. */
    private var replace = true

    companion object Factory {
        fun create(type: Int): IncomeTabs = IncomeTabs().apply {
            arguments = Bundle().apply { putInt("KEY_INCOME_TYPE", type) }
        }
    }

    private val type: Int get() = arguments?.getInt("KEY_INCOME_TYPE") ?: 0

    override fun initView() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            replace = true
            viewModel.onRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            replace = false
            viewModel.switchType(type)
        }
    }

    override fun observeData() {
        viewModel.earnDetailListLiveData.observe(viewLifecycleOwner) { list -> showPage(adapter, binding.refreshLayout, list, replace) }
        viewModel.earnDetailListErrorLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun lazyLoad() {
        replace = true
        viewModel.switchType(type)
    }
}

/** A loaded page of an earnings list: the first (or a refresh) replaces the rows, a later one adds to them; an empty later page ends paging. */
internal fun showPage(adapter: MineItemListAdapter, layout: SmartRefreshLayout, list: List<MineItemBody<*>>?, replace: Boolean) {
    if (replace) {
        adapter.setNewData(list ?: emptyList())
        layout.finishRefresh()
    } else if (list.isNullOrEmpty()) {
        layout.finishLoadMoreWithNoMoreData()
    } else {
        adapter.addData(list)
        layout.finishLoadMore()
    }
}
