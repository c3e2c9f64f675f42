/*
 * Collects ten nullable string fields, all null by default; isModify reports whether any field
 * except voiceSoundUrl holds text.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class UserEditInfoData(
        var voiceSoundUrl: String? = null,
        var age: String? = null,
        var career: String? = null,
        var height: String? = null,
        var weight: String? = null,
        var material: String? = null,
        var friendScope: String? = null,
        var friendActivity: String? = null,
        var personalTag: String? = null,
        var likeGirlTag: String? = null
) {
    /**
     * Returns false only when all nine checked fields are null or empty, so setting just height to
     * "170" yields true; voiceSoundUrl is never checked, so setting only that still gives false.
     */
    fun isModify(): Boolean {
        return !(age.isNullOrEmpty() &&
                career.isNullOrEmpty() &&
                height.isNullOrEmpty() &&
                weight.isNullOrEmpty() &&
                material.isNullOrEmpty() &&
                friendScope.isNullOrEmpty() &&
                friendActivity.isNullOrEmpty() &&
                personalTag.isNullOrEmpty() &&
                likeGirlTag.isNullOrEmpty()
                )
    }
}
