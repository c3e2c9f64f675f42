package com.dream.business_base.model

import androidx.annotation.Keep

/**
 * 阿里oss上传参数
 */
@Keep
data class AliOssUploadData(
    var security_token:String="",
    var access_key_secret:String="",
    var access_key_id:String="",
    var bucket_name:String="",
    var callback_url:String="",
    var session_key:String="",
    var endpoint:String="",
    var cdn_url:String="",
    var file_path:String="",
    var object_key:String="",
    var region:String="",
    var callback_body:String="",
)
