/*
 * One exchange record with diamonds, status, reason and a millisecond time.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class ExchangeRecordData (
    var diamond: Int=0,
    var reason:String?="",
    var status:Int = 0,
    var time:Long = 0,
    var title:String? = ""
) {
     /**
      * Multiplies time by 1000, so 5 becomes 5000.
      */
     val milliTime: Long
        get() = (time * 1000).toLong()
}
