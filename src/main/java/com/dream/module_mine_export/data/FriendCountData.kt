/*
 * Holds follow, fan and visit counts, each nullable so an absent value stays null rather than
 * zero.
 */
package com.dream.module_mine_export.data

import androidx.annotation.Keep

@Keep
data class FriendCountData (
    var follow_num :Int? = null,
    var fans_num :Int? = null,
    var add_fans_num :Int? = null,
    var be_visited_num :Int? = null,
    var add_be_visited_num :Int? = null
)
