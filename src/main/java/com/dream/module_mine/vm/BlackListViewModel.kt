/*
 * Pages through the black list with encrypted "GetBlackList" form requests, and removes one entry
 * with "RemoveBlackList". onRefresh and onLoadMore both run getBlackList, which uses the shared
 * page counter. Rows go to listLiveData and error text goes to lisErrorLiveData. isFirstLoad
 * decides between page-state calls and toasts.
 */
package com.dream.module_mine.vm

import com.dream.http.base.getMsg
import com.dream.module_home_export.event.BlackEvent
import com.dream.module_mine.model.data.BlackItemData
import com.dream.module_mine.ui.adapter.MineItemBody
import rxhttp.wrapper.param.RxHttp
import unnamed.EventBus
import unnamed.ExchangeViewModel
import com.dream.http.proccsor.ResponseParser
import androidx.lifecycle.MutableLiveData
import rxhttp.toAwait
import unnamed.ToastUtil
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class BlackListViewModel : ExchangeViewModel() {

    /**
     * Next page to fetch. onRefresh sets it back to 1, and each page posted as content adds one.
     */
    private var page: Int = 1
    /**
     * Only a successful response clears this, so after a failed first request the next call shows
     * the loading and error states again.
     */
    var isFirstLoad: Boolean = true
    var isRefresh: Boolean = true
    var listLiveData = MutableLiveData<List<MineItemBody<BlackItemData>>?>()

    var lisErrorLiveData = MutableLiveData<String>()

    /**
     * isFirstLoad is not reset here, so after the first success a refreshed empty page is posted
     * as content rather than as the empty state.
     */
    fun onRefresh() {
        page = 1
        getBlackList()

    }

    fun onLoadMore() {
        getBlackList()
    }

    fun getBlackList() {
        if (isFirstLoad) {
            showLoading()
        }
        viewModelScope.launch {
            runCatching {
                RxHttp.postEncryptForm("GetBlackList").add("page", page)
                    .toAwait(object : ResponseParser<List<BlackItemData>>() {}).await()
            }.onSuccess {
                if (isFirstLoad) {
                    isFirstLoad = false
                    if (it.isNullOrEmpty()) {
                        listLiveData.postValue(null)
                        showEmpty()
                    } else {
                        listLiveData.postValue(it.toMineList())
                        page += 1
                        showContent()
                    }
                } else {
                    listLiveData.postValue(it.toMineList())
                    page += 1
                    showContent()
                }
            }.onFailure {
                lisErrorLiveData.postValue(it.getMsg())
                if (isFirstLoad) {
                    showError()
                } else {
                    ToastUtil.show(it.getMsg())
                }
            }
        }
    }

    /**
     * Null stays null, and each item becomes a MineItemBody of type 109, so three items give three
     * rows.
     */
    private fun List<BlackItemData>?.toMineList(): List<MineItemBody<BlackItemData>>? {
        return this?.map {
            val model = MineItemBody<BlackItemData>()
            model.type = 109
            model.data = it
            model
        }
    }

    /**
     * On success the callback runs first and then BlackEvent(false) is posted. On failure the
     * dialog is hidden and the message is toasted, with no callback.
     */
    fun removeFromBlackList(toUid: Long?, callback: () -> Unit) {
        showLoadingDialog()
        viewModelScope.launch {
            runCatching {
                RxHttp.postEncryptForm("RemoveBlackList").add("to_uid", toUid)
                    .toAwait(ResponseParser<Any>(Any::class.java)).await()
            }.onSuccess {
                hideLoadingDialog()
                callback()
                EventBus.post(
                    BlackEvent(false)
                )
            }.onFailure {
                hideLoadingDialog()
                ToastUtil.show(it.getMsg())
            }
        }
    }

}
