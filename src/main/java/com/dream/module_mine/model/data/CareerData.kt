/*
 * Holds an optional list of Career entries, null by default.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class CareerData(
        var careers: List<Career>? = null
)
