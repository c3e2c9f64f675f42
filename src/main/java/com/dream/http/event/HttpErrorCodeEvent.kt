/*
 * Wraps a mutable error code string that is empty by default.
 */
package com.dream.http.event

data class HttpErrorCodeEvent(var code: String = "")
