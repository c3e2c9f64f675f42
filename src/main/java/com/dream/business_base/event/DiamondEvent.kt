package com.dream.business_base.event

import androidx.annotation.Keep

/**
 * 钻石变更
 */
@Keep
data class DiamondEvent(var diamond:Int=0)
