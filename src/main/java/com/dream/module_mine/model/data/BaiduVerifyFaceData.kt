/*
 * Holds a single nullable faceUrl string, null by default.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class BaiduVerifyFaceData(
        var faceUrl: String? = null,
)
