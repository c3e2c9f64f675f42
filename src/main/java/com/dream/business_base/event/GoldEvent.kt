package com.dream.business_base.event

import androidx.annotation.Keep

/**
 * 金币变更通知
 */
@Keep
data class GoldEvent(var gold:Int=0)
