package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.module_mine.databinding.MineFragmentListLayoutBinding
import com.dream.module_mine.ui.adapter.MineItemListAdapter
import com.dream.module_mine.vm.ExchangeRecordViewModel

/** The last page of the earnings details: the exchange and withdrawal records with their review state. */
class ExchangeRecordPage : BaseBindingFragment<MineFragmentListLayoutBinding, ExchangeRecordViewModel>() {
    private val adapter by lazy { MineItemListAdapter() }

    /** The next page replaces the rows (first load, refresh) rather than adding to them. */
    private var replace = true

    companion object {
        fun create(): ExchangeRecordPage = ExchangeRecordPage()
    }

    override fun initView() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            replace = true
            viewModel.onRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            replace = false
            viewModel.getExchangeRecordList()
        }
    }

    override fun observeData() {
        viewModel.exchangeRecordListLiveData.observe(viewLifecycleOwner) { list -> showPage(adapter, binding.refreshLayout, list, replace) }
        viewModel.exchangeRecordListErrorLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun lazyLoad() {
        replace = true
        viewModel.getExchangeRecordList()
    }
}
