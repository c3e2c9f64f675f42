/*
 * Event payload with one dot flag, false when built without arguments.
 */
package com.dream.module_mine_export.event

import androidx.annotation.Keep

@Keep
data class OperateWhoSeeMeDotEvent(
    var showDot: Boolean = false
)
