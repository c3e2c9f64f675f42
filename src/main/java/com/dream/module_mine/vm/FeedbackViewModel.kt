/*
 * Sends either general feedback or a report about another user as an encrypted form post. A
 * loading dialog stays up until the call ends, and the result is passed back through the callback.
 * The tag list and image list are each serialized to a JSON string before the request is built.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.dream.module_mine.vm

import androidx.lifecycle.viewModelScope
import com.dream.http.base.getMsg
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp
import com.dream.http.proccsor.ResponseParser
import unnamed.ExchangeViewModel
import com.blankj.utilcode.util.GsonUtils
import unnamed.ToastUtil
import rxhttp.toAwait

class FeedbackViewModel : ExchangeViewModel() {

    fun submitFeedback(
        feedBackTag: List<String>,
        inputReason: String,
        imgList: List<String>,
        toUid: Long?,
        callback: (Boolean) -> Unit
    ) {
        showLoadingDialog()
        val reason = GsonUtils.toJson(feedBackTag)
        val images = GsonUtils.toJson(imgList)
        // A null, zero or negative toUid counts as plain feedback. For example, toUid 42 selects
        // "CommitReportData", and the check inside apply then also sends to_uid=42.
        val submitUrl = if ((toUid ?: 0L) > 0L) "CommitReportData" else "CommitFeedback"

        viewModelScope.launch {
            val request = RxHttp.postEncryptForm(submitUrl)
                .add("reason", reason)
                .add("content", inputReason)
                .add("image", images)
                .apply {
                    if ((toUid ?: 0L) > 0L) {
                        add("to_uid", toUid)
                    }
                }

            val call = request.toAwait(ResponseParser<Any>(typeOf<Any>().javaType))

            // The dialog is hidden on both paths. On failure the error message is toasted before
            // callback(false) runs.
            runCatching {
                call.await()
            }.onSuccess {
                hideLoadingDialog()
                callback(true)
            }.onFailure { error ->
                hideLoadingDialog()
                ToastUtil.show(error.getMsg())
                callback(false)
            }
        }
    }
}
