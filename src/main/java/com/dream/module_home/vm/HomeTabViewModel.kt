/*
 * Loads paged user lists for a home tab and exposes them as LiveData of adapter items, and also
 * sends follow and unfollow requests. loadData stores the tab and filter, picks an endpoint by
 * gender and tab, and sends an encrypted form request in viewModelScope. On success it wraps each
 * user in a HomeItemBody and advances page. onRefresh resets page to 1, and onLoadMore reuses the
 * stored tab and filter. firstLoad decides whether a result switches the loading, empty and error
 * states or only shows a toast.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.dream.module_home.vm

import androidx.lifecycle.viewModelScope
import com.dream.http.base.msg
import com.dream.module_home.model.data.HomeFilterData
import com.dream.module_home.model.data.UserItemData
import com.dream.module_home.ui.adapter.HomeItemBody
import com.dream.module_home.ui.adapter.HomeItemListAdapter
import com.dream.module_mine_export.event.FollowOperateEvent
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import unnamed.AccountManager
import rxhttp.wrapper.param.RxHttp
import unnamed.CoordinateFormatter
import unnamed.EventBus
import unnamed.ExchangeViewModel
import com.dream.http.proccsor.ResponseParser
import unnamed.ImagePreviewHelper
import unnamed.ListStyleCache
import rxhttp.toAwait
import unnamed.ToastUtil
import androidx.lifecycle.MutableLiveData

class HomeTabViewModel : ExchangeViewModel() {
    /**
     * Stored by loadData and reused by onLoadMore and convertToHomeItems; it is null until
     * loadData first runs.
     */
    private var tabType: Int? = null
    private var refresh = true
    /**
     * Next page to request: it starts at 1, increments only after a successful response, and
     * onRefresh resets it to 1.
     */
    private var page = 1
    /**
     * Stays true until the first successful response, so a failed first load shows loading and
     * then the error state again on retry.
     */
    private var firstLoad = true
    private var filterData = HomeFilterData()

    val dataListLiveData: MutableLiveData<List<HomeItemBody<UserItemData>>?> = MutableLiveData()
    var dataListErrorLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Returns null for a null list. Each item gets the stored tabType, defaulting to 0. Its view
     * type is 201 in stagger style and 200 otherwise, read from ListStyleCache, which loadData
     * sets from filterData.isStag.
     */
    private fun convertToHomeItems(list: List<UserItemData>?): List<HomeItemBody<UserItemData>>? {
        return list?.map { item ->
            item.tabType = tabType ?: 0
            HomeItemBody<UserItemData>().apply {
                type = if (ListStyleCache.isStagger()) {
                    201
                } else {
                    200
                }
                setData(item)
            }
        }
    }

    /**
     * Asks for the next page without resetting page. Before any loadData, it sends a null tabType
     * and a default HomeFilterData.
     */
    fun onLoadMore() {
        loadData(tabType, filterData)
    }

    fun onRefresh() {
        page = 1
        loadData(tabType, filterData)
    }

    fun loadData(tabType: Int?, filterData: HomeFilterData) {
        this.tabType = tabType
        this.filterData = filterData
        ListStyleCache.setStagger(filterData.isStag)
        val isMale = AccountManager.getInstance().isMale
        // The first two tabs use swapped endpoints depending on the user's gender
        val api = if (isMale) {
            when (tabType) {
                0 -> "AnnexPeople"
                1 -> "Recommend"
                else -> "NewPeople"
            }
        } else {
            when (tabType) {
                0 -> "Recommend"
                1 -> "AnnexPeople"
                else -> "NewPeople"
            }
        }

        if (firstLoad) {
            showLoading()
        }

        viewModelScope.launch {
            val request = RxHttp.postEncryptForm(api)
            // is_refresh comes from the flag set by setRefresh; onRefresh does not change it.
            request.add("is_refresh", isRefresh())
            request.add("page", page)

            // For male users the verification filter applies on every tab, but the range and age
            // filters apply only on tab 0. A vipRangeTypeForMale outside 1 to 3 adds nothing.
            if (isMale) {
                if (filterData.onlySeeVerify) {
                    request.add("is_real", 1)
                }
                if (tabType == 0) {
                    filterData.vipRangeTypeForMale?.let { type ->
                        when (type) {
                            1 -> request.add("is_online", 1)
                            2 -> request.add("is_distance", 1)
                            3 -> request.add("is_active", 1)
                        }
                    }
                    filterData.vipMinAge?.let { request.add("min_age", it) }
                    filterData.vipMaxAge?.let { request.add("max_age", it) }
                }
            } else {
                // Each female filter is sent only when its field equals exactly 1.
                if (filterData.isActive == 1) {
                    request.add("is_active", 1)
                }
                if (filterData.isOnline == 1) {
                    request.add("is_online", 1)
                }
                if (filterData.isVip == 1) {
                    request.add("is_vip", 1)
                }
            }

            val selectAddr = filterData.selectAddressData
            // Latitude and longitude are checked separately, so one may be sent without the other.
            if (CoordinateFormatter.isValid(selectAddr.latitude)) {
                request.add("latitude", selectAddr.latitude)
            }
            if (CoordinateFormatter.isValid(selectAddr.longitude)) {
                request.add("longitude", selectAddr.longitude)
            }

            val body = request.toAwait(ResponseParser<MutableList<UserItemData>>(typeOf<MutableList<UserItemData>>().javaType))
            runCatching {
                body.await()
            }.onSuccess { list ->
                if (firstLoad) {
                    firstLoad = false
                    if (list.isNullOrEmpty()) {
                        dataListLiveData.value = null
                        showEmpty()
                    } else {
                        dataListLiveData.value = convertToHomeItems(list)
                        page++
                        showContent()
                    }
                } else {
                    dataListLiveData.value = convertToHomeItems(list)
                    page++
                    showContent()
                }
            }.onFailure { e ->
                dataListErrorLiveData.value = e.msg
                // The error text is published on every failure, but only the first load switches
                // to the error state; later loads just show a toast.
                if (firstLoad) {
                    showError()
                } else {
                    ToastUtil.show(e.msg)
                }
            }
        }
    }

    /**
     * Opens the profile for the tapped item. A null adapter, or an item that is not a HomeItemBody
     * holding UserItemData, does nothing.
     */
    fun trackUserClick(adapter: HomeItemListAdapter?, position: Int) {
        (adapter?.getItem(position) as? HomeItemBody<*>)?.data?.let { item ->
            if (item is UserItemData) {
                ImagePreviewHelper.openProfile(item.uid)
            }
        }
    }

    fun isRefresh(): Boolean = refresh

    /**
     * Sends FollowedUser or UnFollowedUser for toUid. On success it runs callback, then posts
     * FollowOperateEvent. On failure it only shows a toast, and neither is called.
     */
    fun followUser(toUid: Long, follow: Boolean, callback: () -> Unit) {
        val api = if (follow) {
            "FollowedUser"
        } else {
            "UnFollowedUser"
        }
        viewModelScope.launch {
            val request = RxHttp.postEncryptForm(api).add("to_uid", toUid)
            val body = request.toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
            runCatching {
                body.await()
            }.onSuccess {
                callback()
                EventBus.post(FollowOperateEvent(follow, toUid))
            }.onFailure { e ->
                ToastUtil.show(e.msg)
            }
        }
    }

    /**
     * Starts true; loadData reads this flag but never changes it.
     */
    fun setRefresh(refresh: Boolean) {
        this.refresh = refresh
    }
}
