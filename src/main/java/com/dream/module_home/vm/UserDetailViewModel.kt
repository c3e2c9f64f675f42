/*
 * A view model for another user's profile screen. It loads their profile and a paged list of their
 * moments, and posts both to LiveData as lists of HomeItemBody entries tagged with numeric types.
 * It also sends form requests for blacklisting, liking and unlocking. Each request goes through
 * RxHttp.postEncryptForm with a ResponseParser, is awaited inside viewModelScope, and shows a
 * toast on failure. The page counter is shared by loadUserInfo and loadDynamicList, and only
 * loadDynamicList advances it. unlockWeChat chains into loadUserInfo and getSeeWxInfo after it
 * succeeds.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.dream.module_home.vm

import androidx.lifecycle.viewModelScope
import com.dream.http.base.getMsg
import com.dream.module_dynamic_export.model.data.DynamicItemData
import com.dream.module_home.ui.adapter.HomeItemBody
import com.dream.module_home_export.event.BlackEvent
import com.dream.module_mine_export.data.UserInfoData
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import unnamed.EventBus
import unnamed.ExchangeViewModel
import com.blankj.utilcode.util.JsonUtils
import com.dream.http.proccsor.ResponseParser
import unnamed.ToastUtil
import unnamed.UserManager
import rxhttp.toAwait
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class UserDetailViewModel : ExchangeViewModel() {
    /**
     * Starts at 1 and is raised only by a successful moments load that isFirstPage does not treat
     * as empty, so it also decides whether loadUserInfo shows the loading state.
     */
    private var page = 1

    //用户信息数据流
    val transformOtherSideUserinfoLiveData =
        MutableLiveData<List<HomeItemBody<*>>>()
    /**
     * Set only inside the getSeeWxInfo callback, after the wechat field has been overwritten, and
     * always just before transformOtherSideUserinfoLiveData.
     */
    val otherSideUserInfoLiveData = MutableLiveData<UserInfoData?>()

    //动态数据流
    val dynamicListLiveData = MutableLiveData<List<HomeItemBody<*>>?>()
    /**
     * Receives the message of every failed moments request, whether on the first page or a later
     * one.
     */
    var dynamicListErrorLiveData = MutableLiveData<String>()

    /**
     * A null receiver yields null and an empty list yields an empty list; otherwise each moment is
     * wrapped one-to-one with type 204.
     */
    private fun List<DynamicItemData>?.toHomeItems(): List<HomeItemBody<*>>? {
        return this?.map { item ->
            HomeItemBody<DynamicItemData>().apply {
                type = 204
                data = item
            }
        }
    }


    /**
     * Always returns two entries, types 202 then 203, that share the same result object, even when
     * result is null.
     */
    private fun buildUserInfoItems(result: UserInfoData?): List<HomeItemBody<*>> {
        val items = mutableListOf<HomeItemBody<*>>()
        items.add(HomeItemBody<UserInfoData?>().apply {
            type = 202
            data = result
        })
        items.add(HomeItemBody<UserInfoData?>().apply {
            type = 203
            data = result
        })
        return items
    }

    /**
     * Stays true until a first page with at least one item has loaded.
     */
    val isFirstPage
        get() = page == 1

    /**
     * 添加/移除黑名单
     */
    fun toggleBlackList(uid: Long, addBlack: Boolean, callback: () -> Unit) {
        showProgress()
        val name = if (addBlack) "AddBlackList" else "RemoveBlackList"
        viewModelScope.launch {
            val request = RxHttp.postEncryptForm(name)
                .add("to_uid", uid)
                .toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
            // Both branches hide the loading state before showing anything else; on success the
            // caller's callback runs before the toast and before BlackEvent is posted with
            // addBlack's value.
            runCatching { request.await() }
                .onSuccess {
                    hideLoading()
                    callback()
                    if (addBlack) {
                        ToastUtil.show("拉黑成功")
                        EventBus.post(BlackEvent(true))
                    } else {
                        ToastUtil.show("已将对方移除黑名单")
                        EventBus.post(BlackEvent(false))
                    }
                }
                .onFailure {
                    //捕获异常
                    hideLoading()
                    ToastUtil.show(it.getMsg())
                }
        }
    }

    fun loadUserInfo(
        uid: Long?,
        callback: ((wxId: String?) -> Unit)? = null
    ) {
        // The loading state is shown only while no moments page has been consumed, so a refresh
        // after paging updates silently.
        if (1 == page) {
            showLoading()
        }
        UserManager.fetchUserInfo(
            viewModelScope,
            uid,
            { result ->
                //查看微信
                getSeeWxInfo(uid) { wxId, isSeeWx ->
                    result?.wechat = wxId.orEmpty()
                    otherSideUserInfoLiveData.value = result
                    callback?.invoke(wxId)
                    transformOtherSideUserinfoLiveData.value = buildUserInfoItems(result)
                }
                // getSeeWxInfo answers asynchronously, so showContent runs before the two profile
                // LiveData values are set.
                showContent()
            }
        ) { error ->
            if (error != null) {
                ToastUtil.show(error)
            }
            // showError runs whether or not an error message was supplied; the toast needs a
            // non-null message.
            showError()
        }
    }

    /**
     * 查询动态列表
     */
    fun loadDynamicList(toUid: Long?) {
        // A null or non-positive id returns with no state change and no request.
        if (toUid == null || toUid <= 0) {
            return
        }
        if (isFirstPage) {
            showLoading()
        }
        viewModelScope.launch {
            val request = RxHttp.postEncryptForm("PersonalMoments")
                .add("page", page)
                .add("to_uid", toUid)
                .toAwait(
                    ResponseParser<List<DynamicItemData>>(typeOf<List<DynamicItemData>>().javaType)
                )
            runCatching { request.await() }
                .onSuccess { result ->
                    if (isFirstPage) {
                        // An empty first page publishes null and leaves page at 1, so the next
                        // call asks for page 1 again.
                        if (result.isNullOrEmpty()) {
                            dynamicListLiveData.value = null
                            showContent()
                        } else {
                            dynamicListLiveData.value = result.toHomeItems()
                            page += 1
                            showContent()
                        }

                    } else {
                        // Later pages are posted even when empty, and page still advances; for
                        // example, two successful calls move page from 1 to 3.
                        dynamicListLiveData.value = result.toHomeItems()
                        page += 1
                        showContent()
                    }
                }
                .onFailure {
                    dynamicListErrorLiveData.value = it.getMsg()
                    // A first-page failure switches the screen to its error state, while a
                    // later-page failure only shows a toast.
                    if (isFirstPage) {
                        showError()
                    } else {
                        ToastUtil.show(it.getMsg())
                    }
                }
        }
    }

    /**
     * 点赞/取消点赞
     */
    fun toggleLike(is_like: Boolean, moments_id: String?, callback: (() -> Unit)) {
        showProgress()
        // The endpoint is picked from is_like, and the callback receives no result data.
        val name = if (is_like) "LikeMoments" else "UnLikeMoments"
        viewModelScope.launch {
            val request = RxHttp.postEncryptForm(name)
                .add("moments_id", moments_id)
                .toAwait(ResponseParser<Any?>(typeOf<Any?>().javaType))
            runCatching { request.await() }
                .onSuccess {
                    hideLoading()
                    callback()
                }
                .onFailure {
                    //捕获异常
                    hideLoading()
                    ToastUtil.show(it.getMsg())
                }
        }
    }

    /**
     * 解锁微信信息
     */
    fun unlockWeChat(
        fromUid: Long?,
        isNeedUnlockMill: Boolean,
        isClickWx: Boolean,
        callback: ((String) -> Unit)
    ) {
        showProgress()
        viewModelScope.launch {
            // isNeedUnlockMill wins over isClickWx; for example, both true selects
            // MeanwhileUnlockWeChatPrivate, and both false selects OpenPrivate.
            val apiName = if (isNeedUnlockMill) "MeanwhileUnlockWeChatPrivate" else if (isClickWx) {
                "UnlockUserWeChat"
            } else "OpenPrivate"
            viewModelScope.launch {
                val request = RxHttp.postEncryptForm(apiName)
                    .add("to_uid", fromUid)
                    .toAwait(ResponseParser<Any?>(typeOf<Any?>().javaType))
                // On failure there is no profile refresh and the callback is not invoked.
                runCatching { request.await() }
                    .onSuccess {
                        hideLoading()
                        //重新请求一次数据
                        loadUserInfo(fromUid)
                        // The refresh above does its own WeChat lookup. Only a WeChat click asks
                        // again to hand wxId to the caller, and every other path gets an empty string.
                        if (isClickWx) {
                            getSeeWxInfo(fromUid) { wxId, isSeeWx ->
                                callback(wxId.orEmpty())
                            }
                        } else {
                            callback("")
                        }
                    }
                    .onFailure {
                        //捕获异常
                        hideLoading()
                        ToastUtil.show(it.getMsg())
                    }
            }
        }
    }

    /**
     * 获取密文微信
     */
    fun getSeeWxInfo(fromUid: Long?, callback: ((wxId: String?, isSeeWx: Boolean) -> Unit)) {
        viewModelScope.launch {
            val request = RxHttp.postEncryptForm("ViewEncryptionUserWeChat")
                .add("to_uid", fromUid)
                .toAwait(ResponseParser<String?>(typeOf<String?>().javaType))
            // The response body is read as a JSON string: a missing we_chat gives an empty string
            // and a missing is_unlock gives false.
            runCatching { request.await() }
                .onSuccess { result ->
                    callback.invoke(
                        JsonUtils.getString(result, "we_chat", ""),
                        JsonUtils.getBoolean(result, "is_unlock", false)
                    )
                }
                .onFailure {
                    // The callback still runs with null and false, so both outcomes report back
                    // and loadUserInfo still publishes its profile.
                    ToastUtil.show(it.getMsg())
                    callback.invoke(null, false)
                }
        }
    }
}
