/*
 * Event payload with an integer state; its default 0 matches neither named constant.
 */
package com.dream.module_mine_export.event

import androidx.annotation.Keep

@Keep
data class VipStateEvent(var state: Int = 0) {

    companion object {

        const val TYPE_OPEN = 1
        const val TYPE_NOT_OPEN = 2
    }

}
