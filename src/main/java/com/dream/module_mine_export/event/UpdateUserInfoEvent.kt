/*
 * Event payload wrapping a nullable UserInfoData, which is null when no argument is given.
 */
package com.dream.module_mine_export.event

import androidx.annotation.Keep
import com.dream.module_mine_export.data.UserInfoData

@Keep
data class UpdateUserInfoEvent(
    var userInfoData: UserInfoData? = null
)
