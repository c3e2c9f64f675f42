/*
 * Loads moments from the encrypted PersonalMoments endpoint one page at a time and publishes each
 * page as list items, and also likes, unlikes or deletes a single moment. The shared page counter
 * is read for each request and advanced only after a successful load; onRefresh resets it to 1.
 * Screen states go through the inherited show/hide methods.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.dream.module_mine.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dream.http.base.getMsg
import com.dream.module_dynamic_export.model.data.DynamicItemData
import com.dream.module_mine.ui.adapter.MineItemBody
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import com.dream.http.proccsor.ResponseParser
import unnamed.ExchangeViewModel
import rxhttp.toAwait
import unnamed.ToastUtil
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MyDynamicViewModel : ExchangeViewModel() {
    /**
     * Page to request next, where 1 means the first page; a failed request leaves it unchanged, so
     * the next call retries the same page.
     */
    private var page = 1
    /**
     * Makes the loading state appear only on the very first call, not on later pages or refreshes.
     */
    private var firstLoad = true

    /**
     * Each successful load replaces the value with just that page's items, so it never holds an
     * accumulated list; it is null after an empty first page.
     */
    val dynamicListLiveData = MutableLiveData<List<MineItemBody<DynamicItemData>>>()
    /**
     * Set on every failed list load, whether or not it was the first page.
     */
    var dynamicListErrorLiveData = MutableLiveData<String>()

    //数据转换
    private fun List<DynamicItemData>?.toItemBodies() = this?.map {
        // Each moment is wrapped with type 106; a null list maps to null, not to an empty list.
        MineItemBody<DynamicItemData>().apply {
            type = 106
            data = it
        }
    }

    fun getPersonalDynamicList() {
        if (firstLoad) {
            showLoading()
            firstLoad = false
        }
        viewModelScope.launch {
            runCatching {
                RxHttp.postEncryptForm("PersonalMoments").add("page", page)
                    .toAwait(ResponseParser<MutableList<DynamicItemData>>(typeOf<MutableList<DynamicItemData>>().javaType)).await()
            }.onSuccess {
                // Empty first page: page 1 returning [] clears the list and shows the empty state
                // without advancing, so the next call asks for page 1 again.
                if (isFirstPage()) {
                    if (it.isNullOrEmpty()) {
                        dynamicListLiveData.value = null
                        showEmpty()
                    } else {
                        dynamicListLiveData.value = it.toItemBodies()
                        page++
                        showContent()
                    }
                } else {
                    // Later pages are published and advance the counter even when the result is
                    // empty.
                    dynamicListLiveData.value = it.toItemBodies()
                    page++
                    showContent()
                }
            }.onFailure {
                dynamicListErrorLiveData.value = it.getMsg()
                // A first-page failure switches to the error state; a later failure keeps the
                // content and only toasts.
                if (isFirstPage()) {
                    showError()
                } else {
                    ToastUtil.show(it.getMsg())
                }
            }
        }
    }

    fun onRefresh() {
        page = 1
        getPersonalDynamicList()
    }

    fun isFirstPage(): Boolean {
        return page == 1
    }


    /**
     * The flag picks LikeMoments or UnLikeMoments; the callback runs only on success, and loading
     * is hidden on both paths.
     */
    fun likeMoments(isLike: Boolean, momentsId: String?, callback: () -> Unit) {
        showLoading()
        var api = if (isLike) "LikeMoments" else "UnLikeMoments"
        viewModelScope.launch {
            runCatching {
                RxHttp.postEncryptForm(api).add("moments_id", momentsId)
                    .toAwait(ResponseParser<Any?>(typeOf<Any?>().javaType)).await()
            }.onSuccess {
                hideLoading()
                callback()
            }.onFailure {
                hideLoading()
                ToastUtil.show(it.getMsg())

            }
        }
    }


    /**
     * 删除动态
     */
    fun deleteMoments(momentsId: String?, onDeleteSuccessCallback: () -> Unit) {
        showLoading()
        viewModelScope.launch {
            runCatching {
                RxHttp.postEncryptForm("RemoveMoments").add("moments_id", momentsId)
                    .toAwait(ResponseParser<Any?>(typeOf<Any?>().javaType)).await()
            }.onSuccess {
                hideLoading()
                // The callback runs before the confirmation toast.
                onDeleteSuccessCallback()
                ToastUtil.show("删除动态成功")
            }.onFailure {
                hideLoading()
                ToastUtil.show(it.getMsg())
            }
        }
    }


}
