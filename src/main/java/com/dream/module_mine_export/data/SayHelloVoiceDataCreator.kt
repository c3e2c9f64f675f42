/*
 * Reads url, status and msg back in the order SayHelloVoiceData writes them; newArray returns an
 * all-null array of the requested size.
 */
package com.dream.module_mine_export.data

import android.os.Parcel
import android.os.Parcelable

class SayHelloVoiceDataCreator : Parcelable.Creator<SayHelloVoiceData> {
    override fun createFromParcel(parcel: Parcel): SayHelloVoiceData {
        return SayHelloVoiceData(parcel.readString(), parcel.readInt(), parcel.readString())
    }

    override fun newArray(size: Int): Array<SayHelloVoiceData?> {
        return arrayOfNulls(size)
    }
}
