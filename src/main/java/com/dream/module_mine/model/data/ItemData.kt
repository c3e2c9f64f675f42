/*
 * A named item whose new instances start unselected and first-level.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class ItemData(
    var name: String? = null,
    var isSelected: Boolean = false,
    var isFirstLevel: Boolean = true
)
