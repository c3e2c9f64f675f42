/*
 * Holds one dynamic's detail as a mutable data class; every property is nullable and defaults to
 * zero, false or an empty string when not given.
 */
package com.dream.module_dynamic.model.data

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its properties.
 */
@Keep
data class DynamicDetailData(
    var age: Int? = 0,
    var city: String? = "",
    var icon: String? = "",
    var images: String? = "",
    var is_goddess: Boolean? = false,
    var is_like: Boolean? = false,
    var is_real: Boolean? = false,
    var is_vip: Boolean? = false,
    var like_num: Int? = 0,
    var moments_id: Int? = 0,
    var moments_status: Int? = 0,
    var name: String? = "",
    var pub_time: Long? = 0,
    var pub_time_format: String? = "",
    var reason: String? = "",
    var sex: Int? = 0,
    var status: Int? = 0,
    var text: String? = "",
    var uid: Long? = 0,
    var video: String? = ""
)
