/*
 * Carries an optional VIP flag and an optional expiry time, passed by Java serialization or as a
 * Parcelable. Both fields are nullable, so writeToParcel and VipInfoCreator encode each one as a
 * presence flag followed by its value, in the same order.
 */
package com.dream.module_mine_export.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class VipInfo(
    var is_vip: Boolean? = null,
    var expire_time: Long? = null
) : Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipInfo> = VipInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // is_vip has three states: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        if (is_vip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_vip!!) 1 else 0)
        }
        if (expire_time == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(expire_time!!)
        }
    }

    internal class VipInfoCreator : Parcelable.Creator<VipInfo> {
        override fun createFromParcel(source: Parcel): VipInfo {
            // The reads mirror the writes: each flag is read first, and a value is read only when
            // its flag is nonzero.
            return VipInfo(
                is_vip = if (source.readInt() == 0) null else source.readInt() != 0,
                expire_time = if (source.readInt() == 0) null else source.readLong()
            )
        }

        override fun newArray(size: Int): Array<VipInfo?> {
            return arrayOfNulls(size)
        }
    }
}
