/*
 * Mutable settings: RxHttpManager reads baseUrl and debug in init and later rewrites uid,
 * userToken and oaid.
 */
package com.dream.http

import androidx.annotation.Keep

@Keep
data class HttpConfig(var uid: String?=null, var userToken: String?=null, var baseUrl: String?=null, var debug: Boolean=true, var ch: String?=null,
                      var oaid: String? = null)
