package com.dream.base_core.util

import androidx.annotation.Keep
import unnamed.Alias

@Keep
data class ThirdPayData(
    var appid: String?,
    var noncestr: String?,
    @Alias("package") var packagex: String?,
    var partnerid: String?,
    var prepayid: String?,
    var sign: String?,
    var timestamp: String?,
    var pay_data: String?,
)
