/*
 * Searches users by keyword one page at a time and posts the mapped rows to LiveData, using the
 * loading, empty, content and error states from ExchangeViewModel. search() rejects a null or
 * empty keyword and resets the page when refresh is true. It then sends an encrypted form request
 * in viewModelScope and maps each UserItemData to a HomeItemBody. The public refresh flag decides
 * how a result is handled: a first-page result can show the empty or error state, while a later
 * page only posts data or an error message. onRefresh and onLoadMore leave refresh unchanged, so
 * the caller sets it first.
 */
package com.dream.module_home.vm

import androidx.lifecycle.viewModelScope
import com.dream.http.base.getMsg
import com.dream.module_home.model.data.UserItemData
import com.dream.module_home.ui.adapter.HomeItemBody
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp
import unnamed.ExchangeViewModel
import com.dream.http.proccsor.ResponseParser
import unnamed.ToastUtil
import androidx.lifecycle.MutableLiveData
import rxhttp.toAwait

class SearchViewModel : ExchangeViewModel() {
    /**
     * Holds only the latest page's rows, not an accumulated list; it is null when a refresh search
     * finds nothing.
     */
    val dataListLiveData: MutableLiveData<List<HomeItemBody<*>>?> =
        MutableLiveData<List<HomeItemBody<*>>?>()
    /**
     * Set when a search is refused for a missing keyword or when a load-more request fails.
     */
    var dataListErrorLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * Next page to request; it starts at 1 and moves forward only after a successful response.
     */
    private var page: Int = 1
    private var keyword: String? = null
    var refresh: Boolean = true

    /**
     * The opt-in is needed for typeOf(...).javaType, which builds the parser's generic list type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun search(keyword: String?) {
        // A null or empty keyword shows a prompt toast and sends no request; a keyword of spaces
        // passes.
        if (keyword.isNullOrEmpty()) {
            ToastUtil.show("输入用户名称/ID搜索")
            dataListErrorLiveData.value = ""
            return
        }
        this.keyword = keyword
        val refresh = this.refresh
        // On refresh the request always asks for page 1.
        if (refresh) {
            page = 1
        }
        if (refresh) {
            showLoading()
        }

        viewModelScope.launch {
             runCatching {
                 RxHttp.postEncryptForm("SearchUserInfo")
                     .add("search", keyword)
                     .add("page", page)
                     .toAwait(
                         ResponseParser<MutableList<UserItemData>>(typeOf<MutableList<UserItemData>>().javaType))
                     .await()

            }.onSuccess { it ->
                 hideLoading()
                // On refresh, a null or empty result clears the list and shows the empty state. On
                // load-more, even an empty page is posted and page still advances.
                if (this@SearchViewModel.refresh) {
                    if (it.isNullOrEmpty()) {
                        dataListLiveData.setValue(null)
                        showEmpty()
                    } else {
                        dataListLiveData.setValue(buildHomeItems(it))
                        // For example, if page 1 returns 20 users, page becomes 2, so the next
                        // onLoadMore requests page 2.
                        page += 1
                        showContent()
                    }
                } else {
                    dataListLiveData.setValue(buildHomeItems(it))
                    page += 1
                    showContent()
                }

            }.onFailure {
                 hideLoading()
                // A refresh failure shows the full error state, while a load-more failure keeps
                // the content and reports the message instead.
                if (this@SearchViewModel.refresh) {
                    showError()
                } else {
                    dataListErrorLiveData.setValue(it.getMsg())
                    ToastUtil.show(it.getMsg())
                }
            }
        }
    }

    /**
     * Repeats the stored keyword at the current page.
     */
    fun onLoadMore() {
        search(keyword)
    }

    fun onRefresh() {
        // This resets page even when refresh is false, but refresh still decides how the result is
        // shown.
        page = 1
        search(keyword)
    }

    /**
     * Gives each user view type 200; a null input gives null, and an empty list gives an empty
     * list.
     */
    private fun buildHomeItems(it: List<UserItemData>?): List<HomeItemBody<*>>? {
        return it?.map { data ->
            val body = HomeItemBody<UserItemData>()
            // view type of a user row
            body.type = 200
            body.data = data
            body
        }
    }
}
