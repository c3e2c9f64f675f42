/*
 * Wraps one nullable Info value, null until set.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class BindAccountInfo(
        var info: Info? = null
)
