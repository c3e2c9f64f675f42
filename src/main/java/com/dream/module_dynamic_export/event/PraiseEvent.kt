/*
 * Holds a moment's id, a praise or un-praise operation code, and a praise count.
 */
package com.dream.module_dynamic_export.event

import androidx.annotation.Keep

/**
 * 点赞事件
 * PraiseEvent
 */
@Keep
data class PraiseEvent(
    var momentsId: Int? = null,
    var operateType: Int? = null,
    var praiseCount: Int? = null,
) {
    /**
     * Codes for operateType; as a nullable Int, the field also accepts other values or null.
     */
    companion object {
        const val TYPE_PRAISE = 1
        const val TYPE_UN_PRAISE = 2
    }
}
