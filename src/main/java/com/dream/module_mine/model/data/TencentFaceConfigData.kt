/*
 * Groups five nullable string fields, each defaulting to an empty string rather than null.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class TencentFaceConfigData(
        var agreement_no: String? = "",
        var face_id: String? = "",
        var nonce: String? = "",
        var sign: String? = "",
        var user_id: String? = ""
)
