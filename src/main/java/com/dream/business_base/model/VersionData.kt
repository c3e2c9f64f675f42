/*
 * Describes one app version record: summary text, current and minimum version, file link, and
 * pack.
 */
package com.dream.business_base.model

import androidx.annotation.Keep

@Keep
data class VersionData(
    var content: String?,           // string(简介)
    var curr_version: String?,      // string(当前版本号)
    var link_url: String?,          // string(版本文件地址)
    var min_version: String?,
    var pack: String?
)
