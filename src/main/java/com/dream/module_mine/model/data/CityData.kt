/*
 * City name with latitude and longitude kept as nullable strings.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class CityData(
        var latitude: String? = null,
        var longitude: String? = null,
        var name: String? = null
)
