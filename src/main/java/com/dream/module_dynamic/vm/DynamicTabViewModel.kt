/*
 * Loads pages of moments for one feed tab from one of three endpoints, filtered by city and sex.
 * Each returned item is wrapped in a list body whose view type depends on the tab. loadMoments is
 * the only request path: onRefresh, onLoadMore and applyFilter just adjust page, firstLoad and the
 * filter fields before calling it. The firstLoad flag decides whether the screen goes through
 * loading, empty and retry states or only gets a toast. It stays true until a request succeeds.
 */
package com.dream.module_dynamic.vm

import androidx.lifecycle.viewModelScope
import com.dream.http.base.getMsg
import com.dream.module_dynamic.ui.adapter.DynamicItemBody
import com.dream.module_dynamic_export.model.data.DynamicItemData
import kotlinx.coroutines.launch
import unnamed.ExchangeViewModel
import rxhttp.wrapper.param.RxHttp
import androidx.lifecycle.MutableLiveData
import com.dream.http.proccsor.ResponseParser
import rxhttp.toAwait
import unnamed.ToastUtil
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class DynamicTabViewModel : ExchangeViewModel() {

    /**
     * Tab selector, overwritten by every loadMoments call: 0 picks the newest endpoint, 1 the hot
     * one, and any other value the followed one.
     */
    var targetType = 0

    val dataListLiveData = MutableLiveData<List<DynamicItemBody<DynamicItemData>>?>()
    var dataListErrorLiveData = MutableLiveData<String?>()

    var refresh = true
    /**
     * Next page to request; it advances only after a successful response, so a failed load-more
     * asks for the same page again.
     */
    private var page = 1
    /**
     * True until a response succeeds; applyFilter sets it back so a filtered list can show loading
     * and the empty state again.
     */
    private var firstLoad = true

    var targetCity = ""
    var targetSex = 0

    /**
     * Returns null for null input and an empty list for an empty one; all bodies in one call share
     * the same view type.
     */
    private fun buildItemBodies(data: List<DynamicItemData>?): List<DynamicItemBody<DynamicItemData>>? {
        return data?.map {
            DynamicItemBody<DynamicItemData>().also { body ->
                // the hot list (type 1) uses its own item view type
                body.type = if (targetType == 1) {
                    301
                } else {
                    300
                }
                body.data = it
            }
        }
    }

    fun onLoadMore() {
        loadMoments(targetType)
    }

    fun onRefresh() {
        refresh = true
        page = 1
        loadMoments(targetType)
    }

    fun loadMoments(type: Int?) {
        // A null type falls back to the hot tab.
        targetType = type ?: 1

        val url = when (targetType) {
            0 -> {
                "GetNewestMoments"
            }

            1 -> {
                "GetHotsMoments"
            }

            else -> {
                "GetUserFollowMoments"
            }
        }

        if (firstLoad) {
            showLoading()
        }

        viewModelScope.launch {
            val request = RxHttp.postEncryptForm(url)
            request.add("page", page)
            // An empty city leaves the parameter out instead of sending an empty value.
            if (targetCity.isNotEmpty()) {
                request.add("city", targetCity)
            }
            request.add("sex", targetSex)
            val call =
                request.toAwait(ResponseParser<List<DynamicItemData>?>(typeOf<List<DynamicItemData>?>().javaType))
            runCatching {
                call.await()
            }.onSuccess { result ->
                if (firstLoad) {
                    firstLoad = false
                    // Only the first load turns an empty or null result into the empty state;
                    // later pages post whatever came back, null included, and still advance the
                    // page.
                    if (result.isNullOrEmpty()) {
                        dataListLiveData.value = null
                        showEmpty()
                    } else {
                        dataListLiveData.value = buildItemBodies(result)
                        page++
                        showContent()
                    }
                } else {
                    dataListLiveData.value = buildItemBodies(result)
                    page++
                    showContent()
                }
            }.onFailure { th ->
                hideLoading()
                dataListErrorLiveData.value = th.getMsg()

                // On the first load a failure leaves firstLoad true, so retrying goes through the
                // loading state again.
                if (firstLoad) {
                    showRetry()
                } else {
                    ToastUtil.show(th.getMsg())
                }
            }
        }
    }

    /**
     * The callback runs only after the like or unlike request succeeds; a failure only shows a
     * toast.
     */
    fun likeMoment(like: Boolean, momentsId: String?, callback: () -> Unit) {
        val url = if (like) {
            "LikeMoments"
        } else {
            "UnLikeMoments"
        }
        viewModelScope.launch {
            val call = RxHttp.postEncryptForm(url)
                .add("moments_id", momentsId)
                .toAwait(ResponseParser<Any?>(typeOf<Any?>().javaType))
            runCatching {
                call.await()
            }.onSuccess {
                callback.invoke()
            }.onFailure { th ->
                ToastUtil.show(th.getMsg())
            }
        }
    }

    /**
     * Resets paging and firstLoad before reloading, so the new filter starts from page 1.
     */
    fun applyFilter(location: String, sex: Int) {
        firstLoad = true
        refresh = true
        page = 1
        targetCity = location
        targetSex = sex
        loadMoments(targetType)
    }
}
