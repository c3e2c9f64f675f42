package com.dream.module_mine_export.data

import androidx.annotation.Keep

/**
 * 单个媒体实体
 */
@Keep
data class MediaData(
    var url: String? = null
)
