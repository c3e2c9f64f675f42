/*
 * Account, name and ID-card fields, with status defaulting to -1 and an empty message.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class Info(
    var account:String? = null,
    var name:String?= null,
    var id_card:String? = null,
    var status:Int = -1,
    var msg:String = ""
)
