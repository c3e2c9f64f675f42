/*
 * Named entry with an optional list of sub strings, both null by default.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class Career(
        var name: String?=null,
        var sub: List<String>?=null
)
