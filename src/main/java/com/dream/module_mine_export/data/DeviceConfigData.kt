/*
 * Carries device settings received as configuration: server time, domain names, a key, the current
 * version, a uuid and two registration flags. Parcelable is written by hand, so writeToParcel and
 * CREATOR must read and write the fields in the same order, because Parcel reads by position.
 */
package com.dream.module_mine_export.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeviceConfigData(
    var serverTime: Long = 0,
    var ws_upload_domain: String? = null,
    var cdn_domain: String? = null,
    var ry_appkey: String? = null,
    var curr_version: String? = null,
    var uuid: String? = null,
    var allow_register_woman_icon: Boolean = false,
    var allow_register_woman_wechat: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(serverTime)
        parcel.writeString(ws_upload_domain)
        parcel.writeString(cdn_domain)
        parcel.writeString(ry_appkey)
        parcel.writeString(curr_version)
        parcel.writeString(uuid)
        // A Parcel here stores each Boolean as an Int, 1 or 0. On the way back it is read as != 0,
        // so any nonzero value becomes true.
        parcel.writeInt(if (allow_register_woman_icon) 1 else 0)
        parcel.writeInt(if (allow_register_woman_wechat) 1 else 0)
    }

    /**
     * Returning 0 means no special objects, such as file descriptors, are packed into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceConfigData> {
            // The reads follow writeToParcel exactly: a Long, five Strings, then two Ints. Adding
            // a field needs a matching change on both sides.
            override fun createFromParcel(parcel: Parcel) =
                DeviceConfigData(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int) = arrayOfNulls<DeviceConfigData?>(size)
        }
    }
}
