/*
 * Holds one banner entry: an image, a target type and target content, and optional begin and end
 * times.
 */
package com.dream.module_mine_export.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BannerData(
    var image: String? = null,
    var target_content: String? = null,
    var begin_time: Long? = null,
    var end_time: Long? = null,
    var target_type: Int = 0
) : Serializable
