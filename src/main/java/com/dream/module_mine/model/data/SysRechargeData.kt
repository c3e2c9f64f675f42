/*
 * Holds one recharge option's fields; most default to empty or zero, foffer to null, isSelected to
 * false.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class SysRechargeData(
    var award_list: String? = "",
    var foffer: Int?= null,
    var gold_value: Int? = 0,
    var pay_id: Int? = 0,
    var pay_rmb: Int? = 0,
    var tips: String? = "",
    var title: String? = "",

    var isSelected: Boolean = false
)
