/*
 * Backs the album screen: each public method sends one encrypted form request on viewModelScope,
 * awaits the parsed response, and turns success or failure into loading or dialog state, toasts
 * and a refresh. Album contents reach the UI only through getAlbumDataLiveData, which getAlbum
 * fills. Sorting, adding and pricing call getAlbum on success, while a delete reports through a
 * DeleteImageEvent instead. Adding red-package images chains into setAlbumPrice, which then
 * reloads.
 */
package com.dream.module_mine.vm

import androidx.lifecycle.viewModelScope
import com.dream.http.base.getMsg
import com.dream.module_mine.model.data.UploadImgData
import com.dream.module_mine_export.data.UserAlbumData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import unnamed.ExchangeViewModel
import com.dream.http.proccsor.ResponseParser
import androidx.lifecycle.MutableLiveData
import com.dream.module_mine_export.event.DeleteImageEvent
import unnamed.EventBus
import unnamed.ToastUtil
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class MyAlbumViewModel : ExchangeViewModel() {

    /**
     * Stays true until the first successful load, so the full-page loading and error states appear
     * only for the initial fetch; later refreshes update without them.
     */
    private var firstLoad: Boolean = true
    /**
     * Receives the album list on success and null on failure, so observers must treat null as a
     * failed load rather than an empty album.
     */
    val getAlbumDataLiveData = MutableLiveData<List<UserAlbumData>?>()

    fun getAlbum() {
        if (firstLoad) {
            showLoading()
        }
        viewModelScope.launch {
            val call = RxHttp.postEncryptForm("ViewUserAlbum")
                .toAwait(ResponseParser<List<UserAlbumData>>(typeOf<List<UserAlbumData>>().javaType))
            runCatching {
                call.await()
            }.onSuccess {
                firstLoad = false
                getAlbumDataLiveData.postValue(it)
                showContent()
            }.onFailure {
                // Rethrows cancellation so the coroutine ends when the ViewModel is cleared,
                // instead of being handled as a request error.
                if (it is CancellationException) throw it
                if (firstLoad) {
                    showError()
                }
                ToastUtil.show(getMsg(it))
                getAlbumDataLiveData.postValue(null)
            }
        }
    }

    fun deleteAlbum(id: Int?) {
        // Null and 0 are rejected before any dialog or request, so neither id reaches the server.
        if (id == null || id == 0) {
            return
        }
        showLoadingDialog()
        viewModelScope.launch {
            val call = RxHttp.postEncryptForm("DelUserAlbum")
                .add("id", id)
                .toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
            runCatching {
                call.await()
            }.onSuccess {
                hideLoadingDialog()
                // The screens showing the album (this one, the mine tab's count) reload on the event.
                EventBus.post(DeleteImageEvent(id))
            }.onFailure {
                hideLoadingDialog()
                ToastUtil.show(getMsg(it))
            }
        }
    }

    /**
     * Both values are sent as given, even when null. It shows no loading dialog of its own but
     * hides one on completion; on success it reloads the album.
     */
    fun setAlbumPrice(id: String?, price: String?) {
        viewModelScope.launch {
            val call = RxHttp.postEncryptForm("SetUserAlbumPrice")
                .add("id", id)
                .add("price", price)
                .toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
            runCatching {
                call.await()
            }.onSuccess {
                hideLoadingDialog()
                ToastUtil.show("设置成功")
                getAlbum()
            }.onFailure {
                hideLoadingDialog()
                ToastUtil.show(getMsg(it))
            }
        }
    }

    /**
     * 相册排序
     */
    fun sortAlbums(list: List<Number>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        showLoadingDialog()
        // Joins the ids as comma-separated integers. For example, [3, 7.9, 12] gives "3,7,12",
        // since toInt drops the fraction. The substring trims the trailing comma, which always
        // exists because the list was checked to be non-empty.
        val ids = StringBuilder().let {
            list.forEach { data ->
                it.append(data.toInt()).append(",")
            }
            it.substring(0, it.lastIndexOf(","))
        }

        viewModelScope.launch {
            val call = RxHttp.postEncryptForm("SortUserAlbum")
                .add("ids", ids)
                .toAwait(ResponseParser<Any>(typeOf<Any>().javaType))
            runCatching {
                call.await()
            }.onSuccess {
                hideLoadingDialog()
                getAlbum()
            }.onFailure {
                hideLoadingDialog()
                ToastUtil.show(getMsg(it))
            }
        }
    }

    /**
     * 相册新增
     */
    fun addImagesToAlbum(urlList: List<String>, isRedPackage: Boolean = false, price: String? = null) {
        if (urlList.isEmpty()) {
            return
        }
        showLoadingDialog()
        // Same joining as in sortAlbums, without conversion: ["a.jpg", "b.jpg"] becomes
        // "a.jpg,b.jpg".
        val urls = StringBuilder().let {
            urlList.forEach { data ->
                it.append(data).append(",")
            }
            it.substring(0, it.lastIndexOf(","))
        }

        viewModelScope.launch {
            val call = RxHttp.postEncryptForm("SetUserAlbum")
                .add("url", urls)
                .toAwait(ResponseParser<UploadImgData>(typeOf<UploadImgData>().javaType))
            runCatching {
                call.await()
            }.onSuccess {
                hideLoadingDialog()
                // Red-package uploads chain into setAlbumPrice, which reloads the album itself, so
                // only the other branch calls getAlbum here.
                if (isRedPackage) {
                    // the price is set on the first uploaded image
                    val integer = it?.ids?.get(0)
                    setAlbumPrice(integer.toString(), price)
                } else {
                    getAlbum()
                }
            }.onFailure {
                hideLoadingDialog()
                ToastUtil.show(getMsg(it))
            }
        }
    }
}
