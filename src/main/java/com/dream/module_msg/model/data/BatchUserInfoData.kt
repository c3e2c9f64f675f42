/*
 * Serializable user record in which every property has a default, so it can be built with no
 * arguments.
 */
package com.dream.module_msg.model.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BatchUserInfoData(
    var name: String? = null,
    var icon: String? = null,
    var online_status: Int = 0,
    var status: Int = 0,
    var `is_vip`: Boolean = false,
    var sex: Int? = null,
    var `is_unlock_we_chat`: Boolean = false,
    var `is_unlock_private`: Boolean = false,
    var wechat: String = "",
) : Serializable
