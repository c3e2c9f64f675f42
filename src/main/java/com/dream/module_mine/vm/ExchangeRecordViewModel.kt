/*
 * Pages through exchange records with encrypted "ExchangeLog" form requests, one page per
 * getExchangeRecordList call. Rows go to exchangeRecordListLiveData as MineItemBody items of type
 * 110, and error text goes to exchangeRecordListErrorLiveData. getIsFirstPage decides between
 * empty/error page states and toasts, and onRefresh restarts from page 1.
 */
package com.dream.module_mine.vm

import com.dream.http.base.getMsg
import com.dream.module_mine.model.data.ExchangeRecordData
import com.dream.module_mine.ui.adapter.MineItemBody
import rxhttp.wrapper.param.RxHttp
import unnamed.ExchangeViewModel
import com.dream.http.proccsor.ResponseParser
import androidx.lifecycle.MutableLiveData
import rxhttp.toAwait
import unnamed.ToastUtil
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ExchangeRecordViewModel : ExchangeViewModel() {
    private var page: Int = 1
    /**
     * This is cleared before the first request is sent, so loading is shown once even if that
     * request fails.
     */
    private var firstLoad: Boolean = true

    val exchangeRecordListLiveData = MutableLiveData<List<MineItemBody<ExchangeRecordData>>?>()

    var exchangeRecordListErrorLiveData = MutableLiveData<String>()

    fun getIsFirstPage() = page == 1

    fun getExchangeRecordList() {
        if (firstLoad) {
            showLoading()
            firstLoad = false
        }
        viewModelScope.launch {
            runCatching {
                RxHttp.postEncryptForm("ExchangeLog").add("page", page)
                    .toAwait(object : ResponseParser<List<ExchangeRecordData>>() {}).await()
            }.onSuccess {
                // If page 1 returns a null or empty list, null is posted and the empty state is
                // shown without advancing page, so the next call asks for page 1 again.
                if (getIsFirstPage()) {
                    if (it.isNullOrEmpty()) {
                        exchangeRecordListLiveData.postValue(null)
                        showEmpty()
                    } else {
                        exchangeRecordListLiveData.postValue(it.toMineList())
                        page += 1
                        showContent()
                    }
                } else {
                    // Later pages are posted and the page count still advances even when the list
                    // is empty, and a null list is posted as null.
                    exchangeRecordListLiveData.postValue(it.toMineList())
                    page += 1
                    showContent()
                }
            }.onFailure {
                exchangeRecordListErrorLiveData.postValue(it.getMsg())
                if (getIsFirstPage()) {
                    showError()
                } else {
                    ToastUtil.show(it.getMsg())
                }
            }
        }
    }

    private fun List<ExchangeRecordData>?.toMineList(): List<MineItemBody<ExchangeRecordData>>? {
        return this?.map {
            val model = MineItemBody<ExchangeRecordData>()
            model.type = 110
            model.data = it
            model
        }
    }

    fun onRefresh() {
        page = 1
        getExchangeRecordList()
    }
}
