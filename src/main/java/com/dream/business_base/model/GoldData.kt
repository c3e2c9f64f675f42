/*
 * Holds a nullable SysRechargeData list plus wx_pay_type and ali_pay_type, both defaulting to 1.
 */
package com.dream.business_base.model

import androidx.annotation.Keep

@Keep
data class GoldData(
    var sys_recharge_data:List<SysRechargeData>?=null,
    var wx_pay_type:Int?=1,
    var ali_pay_type:Int?=1
)
