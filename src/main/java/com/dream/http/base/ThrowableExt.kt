package com.dream.http.base

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import rxhttp.wrapper.exception.ParseException

/**
 * Error helpers for request failures, in every form the callers use: `e.msg`, `e.getMsg()`,
 * `getMsg(e)` and `getCode(e)`.
 * A reply with a non-zero Code fails with a ParseException carrying the envelope's Code and ErrMsg.
 */

/** The envelope's Code as a number; -1 for a failure that has no code (network, parsing). */
fun getCode(e: Throwable): Int = (e as? ParseException)?.errorCode?.toIntOrNull() ?: -1

/** The text to show the user: the server's ErrMsg, or a plain message for a network failure. */
fun Throwable.getMsg(): String = when (this) {
    is ParseException -> message?.takeIf { it.isNotEmpty() } ?: errorCode
    is UnknownHostException -> "当前无网络，请检查你的网络设置"
    is SocketTimeoutException -> "连接超时,请稍后再试"
    is ConnectException -> "网络不给力,请稍后再试"
    is JsonParseException -> "数据解析失败,请稍后再试"
    else -> message ?: toString()
}

@JvmName("msgOf")
fun getMsg(e: Throwable): String = e.getMsg()

val Throwable.msg: String
    @JvmName("msgProperty") get() = getMsg()
