/*
 * Holds one nullable picture URL, null until set, kept from code shrinking.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class PicInfoData(
    var url: String? = null
)
