/*
 * Holds one set of system settings as a mutable data class whose fields can each be left unset,
 * with value-based equality and copy, and can be passed through Java serialization.
 */
package com.dream.module_mine_export.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SystemConfigData(
    var sys_banner_data: List<BannerData>? = null,
    var vip_free_num: Int? = null,
    var we_chat_gold: Int? = null,
    var private_gold: Int? = null,
    var bind_to_unlock: Boolean? = null,
    var friendship_activities: List<String>? = null,
    var figure_enum: List<String>? = null,
    var woman_real_day_private_num: Int? = null,
    var woman_vip_day_private_num: Int? = null,
    var woman_goddess_day_private_num: Int? = null,
    var user_album_price: List<Int>? = null,
    var report_reason: List<String>? = null,
    var feedback_reason: List<String>? = null,
    var man_label: List<String>? = null,
    var man_traits_label: List<String>? = null,
    var woman_label: List<String>? = null,
    var woman_traits_label: List<String>? = null,
    var map_pay_gold: Int = 0,
    var say_hello: String = "",
    var is_read_destruction: Int = 1,
    var is_h5_pay: Int = 0,
    var shield_we_chat: Boolean = false,
    var shield_read_destruction: Boolean = false,
    var is_we_chat_pay: Boolean = true,
    var open_young_model: Boolean = true,
    var close_notice_auth: Boolean = false,
    var h5_link: String = "",
    var shareFreePrivateCount: Int = 0
) : Serializable
