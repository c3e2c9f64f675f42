/*
 * Groups the VIP plan list with the new-user countdown and a flag for showing it.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class VipConfigUiData(
    var configDataList: List<VipConfigData>? = null,
    var newPeopleCountdown: Long? = 0,
    var isShowNewPeopleCountdown: Boolean = false,
)
