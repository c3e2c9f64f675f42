/*
 * One balance-change entry whose time is also exposed in milliseconds.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class EarnDetailData (
    var curr_value: Int=0, // 当前余额
    var time: Long=0, // 时间
    var title: String?="", // 标题
    var value: Int = 0, // 变化值
    var type: Int = 0
) {
    /**
     * Treats time as seconds, so 1700 becomes 1700000 milliseconds.
     */
    val milliTime: Long
        get() = (time * 1000).toLong()
}
