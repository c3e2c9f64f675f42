/*
 * Holds one praise entry: a user's icon, name, uid and time.
 */
package com.dream.module_dynamic.model.data

import androidx.annotation.Keep

@Keep
data class PraiseData(
    var icon: String? = "",
    var name: String? = "",
    var time: Long? = 0,
    var uid: Long? = 0
) {
    /**
     * Multiplies time by 1000, with null read as 0; for example 1700 gives 1700000.
     */
    val timeMilli: Long
        get() = (time ?: 0) * 1000
}
