package com.dream.module_dynamic_export.model.data

import androidx.annotation.Keep

/**
 * 动态信息
 */
@Keep
data class DynamicItemData(
    var age: Int? = null,
    var city: String? = null,
    var icon: String? = null,
    var images: String? = null,
    var is_like: Boolean? = null,
    var is_vip: Boolean? = null,
    var like_num: Int? = null,
    var moments_id: Int? = null,
    var name: String? = null,
    var pub_time: Int? = null,
    var pub_time_format: String? = null,
    var sex: Int? = null,
    var status: Int? = null,
    var text: String? = null,
    var uid: Long? = null,
    var video: String? = null,
    var is_goddess : Boolean = false,//用户标签：是否是女神
    var is_real : Boolean = false,//用户标签：是否真人认证
    var is_new: Boolean = false,//用户标签：是否是新人
    var moments_status: Int = -1, //该动态的type，默认-1
    var reason: String? = null,
)
