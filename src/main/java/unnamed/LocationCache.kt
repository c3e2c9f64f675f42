/*
 * Keeps both values in their own preferences file: the fix as Gson JSON and the text as a plain
 * string, each read back on demand.
 */
package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.dream.module_home_export.model.data.LocationData

/**
 * The device's last location fix, kept across starts, and the location text other modules set
 * through HomeService.
 */
object LocationCache {
    private const val SP_NAME = "location_cache"
    private const val KEY_LOCATION = "KEY_LOCATION_DATA"
    private const val KEY_LOCATION_VALUE = "KEY_LOCATION_VALUE"

    private fun sp(): SPUtils = SPUtils.getInstance(SP_NAME)

    fun save(data: LocationData?) {
        // Saving null clears the stored fix rather than storing an empty value.
        if (data == null) clear() else sp().put(KEY_LOCATION, GsonUtils.toJson(data))
    }

    fun getLocationData(): LocationData? {
        val json = sp().getString(KEY_LOCATION, "")
        // A missing entry and JSON that Gson cannot parse both come back as null.
        return if (json.isEmpty()) null else runCatching { GsonUtils.fromJson(json, LocationData::class.java) }.getOrNull()
    }

    fun clear() {
        sp().remove(KEY_LOCATION)
    }

    /**
     * Null until setLocationValue runs; clear leaves this value in place.
     */
    fun getCachedValue(): String? = sp().getString(KEY_LOCATION_VALUE, null)

    fun setLocationValue(value: String) {
        sp().put(KEY_LOCATION_VALUE, value)
    }
}
