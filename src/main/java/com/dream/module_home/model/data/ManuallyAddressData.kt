/*
 * An address the user can pick by hand, Serializable like HomeFilterData, which holds one as its
 * VIP address. Coordinates are kept as strings.
 */
package com.dream.module_home.model.data

import androidx.annotation.Keep
import unnamed.LocationCache
import java.io.Serializable

@Keep
data class ManuallyAddressData(
    var latitude: String? = null,
    var longitude: String? = null,
    //全称地址
    var briefAddress: String? = null,
    //详细地址
    var detailAddress: String? = null,
    //格式化地址
    var formatAddress: String? = null,
    //城市
    var city: String? = null
): Serializable{
    /**
     * Resets to the current cached location instead of emptying everything; the three address
     * texts are cleared, and all fields become null when no location is cached.
     */
    fun clear(){
        this.latitude = LocationCache.getLocationData()?.latitude
        this.longitude = LocationCache.getLocationData()?.longitude
        this.city = LocationCache.getLocationData()?.city
        this.briefAddress = null
        this.detailAddress = null
        this.formatAddress = null
    }
}
