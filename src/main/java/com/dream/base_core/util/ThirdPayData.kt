/*
 * Holds payment fields that Gson fills from JSON, with the JSON key "package" read into packagex.
 */
package com.dream.base_core.util

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming these fields, so Gson's reflective name matching still works.
 */
@Keep
data class ThirdPayData(
    var appid: String?,
    var noncestr: String?,
    @SerializedName("package") var packagex: String?,
    var partnerid: String?,
    var prepayid: String?,
    var sign: String?,
    var timestamp: String?,
    var pay_data: String?,
)
