/*
 * Pages through income records of one type with encrypted "IncomeLog" form requests. switchType
 * stores the type, maps it to the request value and fetches the current page. getIsFirstPage (page
 * == 1) decides between empty/error states and toasts, and onRefresh resets the page before
 * fetching the same type again.
 */
package com.dream.module_mine.vm

import com.dream.http.base.getMsg
import com.dream.module_mine.model.data.EarnDetail
import com.dream.module_mine.model.data.EarnDetailData
import com.dream.module_mine.ui.adapter.MineItemBody
import rxhttp.wrapper.param.RxHttp
import unnamed.ExchangeViewModel
import com.dream.http.proccsor.ResponseParser
import androidx.lifecycle.MutableLiveData
import rxhttp.toAwait
import unnamed.ToastUtil
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class EarnDetailViewModel : ExchangeViewModel() {
    private var type: Int = 0
    private var page: Int = 1
    /**
     * This is cleared before the first request is sent, so only the very first call shows the
     * loading state, whether or not it succeeds.
     */
    private var firstLoad: Boolean = true

    val earnDetailListLiveData = MutableLiveData<List<MineItemBody<EarnDetailData>>?>()

    var earnDetailListErrorLiveData = MutableLiveData<String>()

    fun getIsFirstPage() = page == 1

    /**
     * The page is not reset here, so a new type continues from the page the previous type reached
     * unless onRefresh is used.
     */
    fun switchType(type: Int) {
        this.type = type
        if (firstLoad) {
            showLoading()
            firstLoad = false
        }
        viewModelScope.launch {
            runCatching {
                // 0 maps to "diamond"; any other value, such as 1 or -1, maps to "gold".
                val requestType = if (type == 0) {
                    "diamond"
                } else {
                    "gold"
                }
                RxHttp.postEncryptForm("IncomeLog")
                        .add("page", page)
                        .add("type", requestType)
                        .toAwait(ResponseParser<EarnDetail>(EarnDetail::class.java)).await()
            }.onSuccess {
                if (getIsFirstPage()) {
                    if (it?.list.isNullOrEmpty()) {
                        earnDetailListLiveData.postValue(null)
                        showEmpty()
                    } else {
                        earnDetailListLiveData.postValue(it.toMineList())
                        // An empty first page leaves page at 1, so getIsFirstPage stays true for
                        // the next call.
                        page += 1
                        showContent()
                    }
                } else {
                    earnDetailListLiveData.postValue(it.toMineList())
                    page += 1
                    showContent()
                }
            }.onFailure {
                earnDetailListErrorLiveData.postValue(it.getMsg())
                if (getIsFirstPage()) {
                    showError()
                } else {
                    ToastUtil.show(it.getMsg())
                }
            }
        }
    }

    private fun EarnDetail?.toMineList(): List<MineItemBody<EarnDetailData>>? {
        return this?.list?.map {
            // Each record gets the current type field written into it before being wrapped as a
            // row of type 108.
            it.type = type
            val model = MineItemBody<EarnDetailData>()
            model.type = 108
            model.data = it
            model
        }
    }

    fun onRefresh() {
        page = 1
        switchType(type)
    }
}
