/*
 * Loads the user's gold, friend-count data and album count from the server. Each method launches a
 * coroutine in viewModelScope, posts an encrypted form request named by the endpoint, parses the
 * reply and passes the result to the caller's callback. On failure, a toast shows the error
 * message and the callback is not called. The methods share no state, so they can be called in any
 * order.
 */
package com.dream.module_mine.vm

import kotlin.jvm.functions.Function1

import androidx.lifecycle.viewModelScope
import com.dream.http.base.msg
import com.dream.module_mine_export.data.FriendCountData
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import unnamed.CurrencyFormat
import unnamed.ExchangeViewModel
import com.dream.http.proccsor.ResponseParser
import rxhttp.toAwait
import unnamed.ToastUtil
import unnamed.getInt

class MineViewModel : ExchangeViewModel() {

    // 获取信息
    fun fetchMoney(
        callback: Function1<String, Unit>
    ) {
        // The coroutine is cancelled when the view model is cleared, so the callback may never
        // run.
        viewModelScope.launch {
            // runCatching turns request and parse errors into a failed Result, which onFailure
            // handles below instead of crashing the coroutine.
            val result = runCatching {
                RxHttp.postEncryptForm("GetMoney")
                    .toAwait(ResponseParser<String>(String::class.java)).await()
            }

            result.onSuccess { res ->
                val gold = res.getInt("gold", 0)

                // The callback gets display text rather than the raw number.
                callback.invoke(CurrencyFormat.format(gold))
            }

            result.onFailure { e ->
                ToastUtil.show(e.msg)
            }
        }
    }


    // 获取朋友信息
    fun fetchFriendCount(
        callback: Function1<FriendCountData, Unit>
    ) {
        viewModelScope.launch {
            val result = runCatching {
                RxHttp.postEncryptForm("GetFriendCountInfo")
                    .toAwait(ResponseParser<FriendCountData>(FriendCountData::class.java)).await()
            }

            // The parsed object is passed through unchanged.
            result.onSuccess { res ->
                callback.invoke(res)
            }

            result.onFailure { e ->
                ToastUtil.show(e.msg)
            }
        }
    }

    fun fetchAlbumNum(callback: Function1<Int, Unit>) {
        viewModelScope.launch {
            val result = runCatching {
                RxHttp.postEncryptForm("UserAlbumNum")
                    .toAwait(ResponseParser<String>(String::class.java)).await()
            }

            result.onSuccess { res ->
                callback.invoke(res.getInt("num", 0))
            }

            result.onFailure { e ->
                ToastUtil.show(e.msg)
            }
        }
    }
}
