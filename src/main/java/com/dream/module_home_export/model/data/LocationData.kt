/*
 * Location record with latitude and longitude kept as strings, plus city, province and code, all
 * null by default.
 */
package com.dream.module_home_export.model.data

import androidx.annotation.Keep

@Keep
data class LocationData(
    var latitude: String? = null,
    var longitude: String? = null,
    var city: String? = null,
    var province: String? = null,
    var code: String? = null,
)
