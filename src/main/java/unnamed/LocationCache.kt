package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.dream.module_home_export.model.data.LocationData

/** The last location the app got (LocationHelper saves each fix here). */
object LocationCache {
    private const val KEY_LOCATION = "KEY_LOCATION_DATA"

    fun save(locationData: LocationData?) {
        SPUtils.getInstance().put(KEY_LOCATION, if (locationData == null) "" else GsonUtils.toJson(locationData))
    }

    fun getLocationData(): LocationData? {
        val json = SPUtils.getInstance().getString(KEY_LOCATION, "")
        return if (json.isEmpty()) null else GsonUtils.fromJson(json, LocationData::class.java)
    }
}
