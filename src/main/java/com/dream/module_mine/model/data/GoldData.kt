package com.dream.module_mine.model.data

import androidx.annotation.Keep

/**
 *  充值数据
 */
@Keep
data class GoldData (
    var sys_recharge_data: List<SysRechargeData>? = null, // 各档支付金额
    var wx_pay_type: Int? = 1,
    var ali_pay_type: Int? = 1
)
