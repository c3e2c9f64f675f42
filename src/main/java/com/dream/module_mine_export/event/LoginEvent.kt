/*
 * Event payload holding a login flag and an integer source, with two named source codes.
 */
package com.dream.module_mine_export.event

import androidx.annotation.Keep

@Keep
data class LoginEvent(var isLogin: Boolean, var source: Int) {

    companion object {
        const val RE_LOGIN = 2
        const val LOGIN = 1
    }
}
