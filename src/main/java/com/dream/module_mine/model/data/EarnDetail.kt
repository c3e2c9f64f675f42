package com.dream.module_mine.model.data

import androidx.annotation.Keep

/**
 * 收益明细
 */
@Keep
data class EarnDetail (
    var list: List<EarnDetailData>? = null
)
