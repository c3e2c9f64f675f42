/*
 * Holds one exchange entry's id, rmb, gold, diamond, type and selection flag as a Parcelable that
 * can be passed between Android components. writeToParcel and the Parcel constructor, which
 * CREATOR calls, must handle the six values in the same order, or every later field is read back
 * shifted.
 */
package com.dream.module_mine_export.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ExchangeData (
    var id :Int? = null,
    var rmb :Int = 0,
    var gold :Int = 0,
    var diamond :Int = 0,
    var type :Int? = null,
    var isSelected :Boolean = false
) : Parcelable {
    // Nullable fields are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()!!,
        parcel.readInt()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: id = 5, rmb = 10, gold = 0, diamond = 100, type = null, isSelected = true writes 1,
     * 5, 10, 0, 100, 0, 1. The constructor reads them back because Kotlin evaluates arguments left
     * to right.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeInt(rmb)
        parcel.writeInt(gold)
        parcel.writeInt(diamond)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        // On reading, any nonzero value becomes true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ExchangeData> {
        override fun createFromParcel(parcel: Parcel): ExchangeData {
            return ExchangeData(parcel)
        }

        override fun newArray(size: Int): Array<ExchangeData?> {
            return arrayOfNulls(size)
        }
    }

}
