/*
 * Pairs a province name with a nullable list of CityData entries.
 */
package com.dream.module_mine.model.data

import androidx.annotation.Keep

@Keep
data class ProvinceAndCityData(
    var name: String? = null,
    var citylist: List<CityData>? = null
)
