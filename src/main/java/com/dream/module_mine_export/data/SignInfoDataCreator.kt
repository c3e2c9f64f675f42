/*
 * Rebuilds a SignInfoData from a Parcel by reading a string, an int and a string in
 * writeToParcel's order; null strings come back as null.
 */
package com.dream.module_mine_export.data

import android.os.Parcel
import android.os.Parcelable

class SignInfoDataCreator : Parcelable.Creator<SignInfoData> {
    override fun createFromParcel(parcel: Parcel): SignInfoData {
        return SignInfoData(parcel.readString(), parcel.readInt(), parcel.readString())
    }

    override fun newArray(size: Int): Array<SignInfoData?> {
        return arrayOfNulls(size)
    }
}
