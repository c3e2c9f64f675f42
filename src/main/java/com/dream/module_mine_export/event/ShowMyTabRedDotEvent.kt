/*
 * Event payload holding a show flag and two counts, defaulting to false and zero.
 */
package com.dream.module_mine_export.event

import androidx.annotation.Keep

@Keep
data class ShowMyTabRedDotEvent(
    var isShow: Boolean = false,
    var addFansCount: Int = 0,
    var addBeVisitedNum: Int = 0,
)
