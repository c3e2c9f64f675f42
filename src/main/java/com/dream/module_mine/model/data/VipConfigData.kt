/*
 * Holds one VIP plan option: nullable prices, texts and a countdown, each with a default, plus the
 * mutable flags isSelected and isCheckReRecharge.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class VipConfigData(
    var bottom_desc: String? = "",
    var id: Int? = 0,
    var limited_time_exclusive_price: Double? = 0.0,
    var new_people_countdown: Long? = 0,
    var old_price: Double? = 0.0,
    var price: Double? = 0.0,
    var renew_price: Double? = 0.0,
    var title: String? = "",
    var top_right_corner_desc: String? = "",
    var isCheckReRecharge: Boolean = false,
    var isSelected: Boolean = false,
    var exclusive_tag: String? = "",
    var exchange_diamond: Int  = 0
)
