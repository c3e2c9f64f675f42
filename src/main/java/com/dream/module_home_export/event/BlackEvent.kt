/*
 * Event carrying a single isBlack flag, false unless set.
 */
package com.dream.module_home_export.event

import androidx.annotation.Keep

@Keep
data class BlackEvent(
    var isBlack: Boolean = false
)
