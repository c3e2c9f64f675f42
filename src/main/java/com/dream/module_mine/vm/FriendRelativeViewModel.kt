/*
 * Loads paged lists of followed users, fans or visitors, and follows or unfollows a user.
 * fetchList posts the current page number, wraps each returned FriendData in an item body and
 * publishes the page through listLiveData. firstLoad decides whether results are shown with
 * page-wide loading, empty and error states or with toasts. reloadList restarts paging at page 1.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.dream.module_mine.vm

import androidx.lifecycle.viewModelScope
import com.dream.http.base.getMsg
import com.dream.module_mine.ui.adapter.MineItemBody
import com.dream.module_mine_export.data.FriendData
import com.dream.module_mine_export.event.FollowOperateEvent
import com.dream.module_mine_export.event.OperateWhoSeeMeDotEvent
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp
import com.dream.http.proccsor.ResponseParser
import unnamed.EventBus
import unnamed.ExchangeViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.ToastUtil
import rxhttp.toAwait

class FriendRelativeViewModel : ExchangeViewModel() {

    /**
     * 存储好友列表数据
     */
    var listLiveData = MutableLiveData<List<MineItemBody<FriendData>>?>()
    /**
     * Receives the message of every failed fetch, whether it is the first page or a later one.
     */
    var lisErrorLiveData = MutableLiveData<String?>()

    /**
     * The page requested next. It grows by one after each successful fetch, except when the first
     * page comes back empty, and only reloadList sets it back to 1.
     */
    private var pageIndex = 1
    /**
     * 第一次加载
     */
    private var firstLoad = true

    /**
     * Only set and read through setRefresh and isRefresh. This class never changes it on its own.
     */
    private var refresh = true
    /**
     * 是否是第一次加载
     */
    fun isFirstLoad(): Boolean {
        return firstLoad
    }

    fun setFirstLoad(firstLoad: Boolean) {
        this.firstLoad = firstLoad
    }

    /**
     * 是否是刷新的
     */
    fun isRefresh(): Boolean {
        return refresh
    }

    fun setRefresh(refresh: Boolean) {
        this.refresh = refresh
    }


    /**
     * Type 1 is followed users, 2 is fans and 3 is visitors. Any other value falls back to the
     * followed list.
     */
    fun fetchList(type: Int) {
        val url = when (type) {
            1 -> "GetFollowedList"
            2 -> "GetFansList"
            3 -> "GetBeVisitedList"
            else -> "GetFollowedList"
        }

        if (firstLoad) {
            showLoading()
        }

        viewModelScope.launch {
            val request = RxHttp.postEncryptForm(url)
                .add("page", pageIndex)
                .apply {
                    // Only the visitor list sends clean_visit_add_cnt=1.
                    if (type == 3) {
                        add("clean_visit_add_cnt", 1)
                    }
                }

            val call = request.toAwait(ResponseParser<MutableList<FriendData>>(typeOf<MutableList<FriendData>>().javaType))

            runCatching {
                call.await()
            }.onSuccess { pendingResponse ->
                if (isFirstLoad()) {
                    if (type == 3) {
                        // 清除角标
                        EventBus.post(OperateWhoSeeMeDotEvent())
                    }

                    // firstLoad is cleared only on success. A failed first fetch shows the error
                    // view, and a retry is still handled as the first load.
                    setFirstLoad(false)
                    if (pendingResponse.isNullOrEmpty()) {
                        listLiveData.postValue(null)
                        showEmpty()
                    } else {
                        listLiveData.postValue(toMineItems(type, pendingResponse))
                        pageIndex++

                        showContent()
                    }
                } else {
                    // The posted value holds only this page's items. An empty later page is still
                    // posted and still advances pageIndex.
                    listLiveData.postValue(toMineItems(type, pendingResponse))
                    pageIndex++

                    showContent()
                }
            }.onFailure { error ->
                lisErrorLiveData.postValue(error.getMsg())

                if (isFirstLoad()) {
                    showError()
                } else {
                    ToastUtil.show(error.getMsg())
                }
            }
        }
    }

    /**
     * 加载更多
     */
    fun loadMoreList(type: Int) {
        fetchList(type)
    }

    /**
     * 重新加载
     */
    fun reloadList(type: Int) {
        // Only pageIndex is reset here, and firstLoad keeps its current value.
        pageIndex = 1
        fetchList(type)
    }

    /**
     * 关注/取消用户
     */
    fun followUser(uid: Long, subscribe: Boolean, updateFriendList: () -> Unit) {
        // On success, updateFriendList runs first and then a FollowOperateEvent is posted with the
        // same flag and uid. On failure only a toast is shown.
        val url = if (subscribe) "FollowedUser" else "UnFollowedUser"

        viewModelScope.launch {
            val request = RxHttp.postEncryptForm(url)
                .add("to_uid", uid)

            val call = request.toAwait(ResponseParser<Any>(typeOf<Any>().javaType))

            runCatching {
                call.await()
            }.onSuccess {
                updateFriendList()

                EventBus.post(FollowOperateEvent(subscribe, uid))
            }.onFailure { error ->
                ToastUtil.show(error.getMsg())
            }
        }
    }

    /**
     * 转为MineItemBody
     */
    private fun toMineItems(type: Int, list: List<FriendData>?): List<MineItemBody<FriendData>>? {
        // Sets friendType on each FriendData object itself before wrapping it with item type 100.
        // A null list gives null.
        return list?.map {
            it.friendType = type
            MineItemBody<FriendData>().apply {
                this.type = 100
                this.data = it
            }
        }
    }
}
