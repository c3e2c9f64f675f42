/*
 * Shows a list of diamond exchange options passed in through the fragment arguments, and acts on
 * the chosen one either as a gold exchange or as a cash withdrawal. initView reads the list and
 * the mode, and buildItems marks the first option as selected. A tap on an item moves that single
 * selection. The bottom button checks real-person verification, first from AccountManager and then
 * from freshly fetched user info. A verified user gets a confirm dialog that calls
 * requestExchange, or the withdrawal screen. An unverified user gets the verify dialog.
 * getSelectedData finds the chosen option by scanning the adapter data, and the two text helpers
 * format its amounts.
 */
package unnamed

import android.os.Bundle
import com.dream.base_ui.R
import com.dream.http.base.getMsg
import com.dream.module_mine.databinding.MineFragmentTabEarnMyBinding
import com.dream.module_mine.ui.adapter.MineItemBody
import com.dream.module_mine.ui.adapter.MineItemListAdapter
import com.dream.module_mine_export.data.ExchangeData
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.dream.module_mine_export.data.UserInfoData
import com.dream.module_mine_export.service.MineService
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp
import com.dream.http.proccsor.ResponseParser
import rxhttp.toAwait

class ExchangeFragment : BaseBindingFragment<MineFragmentTabEarnMyBinding, ExchangeViewModel>() {
    /**
     * Prices of the current selection, set by buildItems and by the item click handler. Diamond is
     * always set; only the gold or the rmb field is updated, depending on exchangeType.
     */
    var rmbPrice: Int? = 0
    var goldPrice: Int? = 0
    var diamondPrice: Int? = 0

    // 0 means cash withdrawal, any other value means gold exchange
    var exchangeType: Int? = 0

    private val adapter by lazy { MineItemListAdapter() }

    companion object {
        /**
         * The list travels as a parcelable array list under the same keys that initView reads
         * back, so the key strings in both places must match.
         */
        fun newInstance(exchangeType: Int, dataList: ArrayList<ExchangeData>): ExchangeFragment {
            return ExchangeFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "KEY_EXCHANGE_DATA_LIST",
                        dataList
                    )
                    putInt("KEY_EXCHANGE_TYPE", exchangeType)
                }
            }
        }
    }

    override fun initView() {
        // dataList is null when the arguments or the key are missing. buildItems then returns null
        // and leaves the prices null.
        val dataList =
            arguments?.getParcelableArrayList<ExchangeData>("KEY_EXCHANGE_DATA_LIST")
        // getInt gives 0 when the key is absent. When arguments is null the result is null, and
        // null takes the gold-exchange path because every check is exchangeType != 0.
        exchangeType = arguments?.getInt("KEY_EXCHANGE_TYPE")
        binding.rv.adapter = adapter
        // This must run after exchangeType is read, because buildItems copies the mode onto each
        // option and uses it to choose which price to record.
        adapter.setNewData(dataList.buildItems())
        // Clearing every item before marking the tapped one keeps exactly one option selected,
        // which getSelectedData relies on. notifyDataSetChanged redraws all rows because both the
        // old and the new selection change.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            adapter.data.forEach {
                (it.data as ExchangeData).isSelected = false
            }
            val exchangeData = adapter.data[position].data as ExchangeData
            exchangeData.isSelected = true
            diamondPrice = exchangeData.diamond
            if (exchangeType != 0) {
                goldPrice = exchangeData.gold
            } else {
                rmbPrice = exchangeData.rmb
            }
            adapter.notifyDataSetChanged()
        }
        if (exchangeType != 0) {
            binding.tvBottomOperate.setText("兑换")
            // A verified user goes straight to the confirm dialog; otherwise the user info is
            // fetched first, and is_real then picks the confirm dialog or the verify dialog.
            binding.tvBottomOperate.setOnClickListener {
                // When the local account already reports verification, the user info request is
                // skipped.
                if (AccountManager.getInstance().isRealPersonVerified()) {
                    // The callback receives true on confirm, and only then is the selected
                    // option's id sent as config_id.
                    DialogHelper.showTipsDefault(
                        DialogHelper.INSTANCE, requireActivity(),
                        R.drawable.ui_ic_head_gold,
                        getGoldExchangeText(),
                        getDiamondCostText(), null,
                        "确认兑换",
                        { it: Boolean ->
                            if (it) requestExchange(getSelectedData().id.toString())
                        }, false, 144, null
                    )
                } else {
                    // A null user info is treated the same as is_real being false, so it leads to
                    // the verify dialog.
                    MineService.DefaultImpls.`getUserInfoDataFromHttp$default`(AccountManager.getMineService(),
                        lifecycleScope, null,
                        { info: UserInfoData? -> if (info?.is_real == true) {

                            DialogHelper.showTipsDefault(
                                    DialogHelper.INSTANCE, requireActivity(),
                                    R.drawable.ui_ic_head_gold,
                                    getGoldExchangeText(),
                                    getDiamondCostText(), null,
                                    "确认兑换",
                                    { it: Boolean ->
                                        if (it) requestExchange(getSelectedData().id.toString())
                                    }, false, 144, null
                                )
                            } else {

                                // Confirming the verify dialog opens real-person verification;
                                // declining it does nothing.
                                DialogHelper.showVerifyDefault(DialogHelper.INSTANCE, requireActivity(), null, null, false, { it: Boolean ->
                                    if (it) ImagePreviewHelper.openRealVerify()
                                }, 14, null)

                            }
                        }, null, 10, null
                    )
                }
            }
        } else {
            binding.tvBottomOperate.setText("支付宝提现")
            binding.tvBottomOperate.setOnClickListener {
                if (AccountManager.getInstance().isRealPersonVerified()) {
                    // The whole selected ExchangeData is handed to the withdrawal screen, not just
                    // its id.
                    ImagePreviewHelper.openWithdraw(getSelectedData())
                } else {
                    MineService.DefaultImpls.`getUserInfoDataFromHttp$default`(AccountManager.getMineService(),
                        lifecycleScope, null,
                        { info: UserInfoData? -> if (info?.is_real == true) {
                            ImagePreviewHelper.openWithdraw(getSelectedData())
                            } else {
                                DialogHelper.showVerifyDefault(DialogHelper.INSTANCE, requireActivity(), null, null, false, { it: Boolean ->
                                    if (it) ImagePreviewHelper.openRealVerify()
                                }, 14, null)
                            }
                        }, null, 10, null
                    )
                }
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun requestExchange(configId: String) {
        // runCatching turns network or parse errors into a toast instead of an exception escaping
        // the coroutine.
        lifecycleScope.launch {
            runCatching {
                // The body is parsed as Any, so only success or failure matters here and the
                // payload is ignored.
                RxHttp.postEncryptForm("DiamondExchange")
                    .add("config_id", configId)
                    .toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
                    .await()
            }.onSuccess {
                // On success only the dialog is shown; the list and the selection stay as they
                // were.
                DialogHelper.showSuccessDefault(
                    DialogHelper.INSTANCE, requireActivity(), 0,
                    "兑换成功",
                    "",
                    2000L, 2, null
                )
            }.onFailure {
                ToastUtil.show(it.getMsg())
            }
        }
    }

    fun getDiamondCostText(): String {
        // Amounts come from getSelectedData, so with nothing selected they come from a default
        // ExchangeData.
        return "花费：${CurrencyFormat.format(getSelectedData().diamond)}钻石"
    }

    fun getGoldExchangeText(): String {
        return "兑换${CurrencyFormat.format(getSelectedData().gold)}金币"
    }

    /**
     * Returns the first selected option found. When none is selected, for example with an empty
     * list, it returns a new ExchangeData, so callers never get null.
     */
    fun getSelectedData(): ExchangeData {
        adapter.data.forEach {
            val data = it.data as ExchangeData
            if (data.isSelected) {
                return data
            }
        }
        return ExchangeData()
    }

    /**
     * Example: with three options, the first is marked selected and its diamond and gold (or rmb)
     * values are recorded, and all three become view-type-107 bodies. An empty list leaves the
     * prices null and returns an empty list.
     */
    fun List<ExchangeData>?.buildItems(): List<MineItemBody<*>>? {
        val firstItem = this?.firstOrNull()
        firstItem?.isSelected = true
        diamondPrice = firstItem?.diamond
        if (exchangeType != 0) {
            goldPrice = firstItem?.gold
        } else {
            rmbPrice = firstItem?.rmb
        }
        return this?.map {
            // This writes the mode directly into the ExchangeData objects passed in.
            it.type = exchangeType
            MineItemBody<ExchangeData>().apply {
                // exchange item view type
                type = 107
                data = it
            }
        }
    }
}
