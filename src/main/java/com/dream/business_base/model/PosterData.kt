package com.dream.business_base.model

import androidx.annotation.Keep
import java.io.File

/**
 * 海报、邀请码、分享的链接
 */
@Keep
data class PosterData(
    var posterImage: File?=null,
    var inviteCode: String="",
    var downloadLinkUrl: String="",
)
