/*
 * Holds one recharge option with gold value, payment amount, tip and title texts, and a selection
 * flag.
 */
package com.dream.business_base.model

import androidx.annotation.Keep

@Keep
data class SysRechargeData(
    var award_list: String? = "",
    var foffer: Int? = null,
    var gold_value: Int? = 0,
    var pay_id: Int? = 0,
    var pay_rmb: Int? = 0,
    var tips: String? = "",
    var title: String? = "",
    var isSelected: Boolean = false
)
