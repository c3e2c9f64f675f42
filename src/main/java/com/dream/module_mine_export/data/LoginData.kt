/*
 * Carries the login result fields, all nullable and defaulting to null, as one Serializable
 * object.
 */
package com.dream.module_mine_export.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LoginData(
    var RYToken: String? = null,
    var Token: String? = null,
    var RegStatus: Int? = null,
    var Uid: Long? = null
):Serializable
