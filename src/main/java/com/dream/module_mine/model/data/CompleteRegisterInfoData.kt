/*
 * Holds optional profile fields for completing registration; each field is nullable and defaults
 * to null.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class CompleteRegisterInfoData (
    var avatar:String?= null,
    var nickName:String?= null,
    var age:String?= null,
    var sex:String?= null,
    var inviteCode:String?= null,
    var wechat:String?= null,
    var wechatUrl:String?= null
)
