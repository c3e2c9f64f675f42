/*
 * Holds the home list filter conditions and is Serializable. Nullable VIP and recent-visitor
 * fields mean the condition is unset, and their comments say which ones take effect only when
 * others are null. createDefault starts from defaults, then takes the list style from
 * ListStyleCache and the VIP address from the cached location.
 */
package com.dream.module_home.model.data

import androidx.annotation.Keep
import unnamed.ListStyleCache
import unnamed.LocationCache
import java.io.Serializable

/**
 *description：首页过滤器条件
 */
@Keep
data class HomeFilterData(
    // vip相关条件

    //true=附近 false=最近来访
    var isStag: Boolean = true,
    //女性，只看已认证
    var onlySeeVerify: Boolean = false,
    //男性，vip年龄区间最小
    var vipMinAge: Int? = null,
    //男性，vip年龄区间最大
    var vipMaxAge: Int? = null,
    //男性，女性vip年龄区间 0不限 1更大都可以 2只看真人认证
    var vipRangeTypeForMale: Int? = null,
    //vip地址
    var selectAddressData: ManuallyAddressData = ManuallyAddressData(),

    // 最近来访筛选
    var isActive: Int? = null,

    // 最近来访筛选 (当isActive为null时该字段生效)
    var isOnline: Int? = null,

    // 最近来访筛选 (当isActive、isOnline未null时该字段生效),
    var isVip: Int? = null
) : Serializable{
    companion object{
        //该值:是否在线 该值：优先展示最近在线的 该值：最近有活动的
        const val TYPE_ONLY_ONLINE = 1
        const val TYPE_DISTANCE_RECENT = 2
        const val TYPE_ONLY_ACTIVE = 3
        /**
         * Calls getLocationData three times; if no location is cached, longitude, latitude and
         * city all stay null, and the other address fields are always null here.
         */
        fun createDefault(): HomeFilterData {
            return HomeFilterData().apply {
                // Replaces the constructor default of true with the cached list style.
                this.isStag = ListStyleCache.isStagger()
                this.selectAddressData.longitude = LocationCache.getLocationData()?.longitude
                this.selectAddressData.latitude = LocationCache.getLocationData()?.latitude
                this.selectAddressData.city = LocationCache.getLocationData()?.city
            }
        }
    }
}
