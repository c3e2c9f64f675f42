/*
 * Row data whose strings default to empty and whose numbers default to zero.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class BlackItemData(
    var icon:String?="",
    var name:String?="",
    var status: Int = 0,
    var time:Long =0,
    var uid:Long=0,
)
