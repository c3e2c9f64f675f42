/*
 * Rebuilds a SayHelloTextData by reading a string, an int and a string, the order writeToParcel
 * uses; a mismatch would shift every later value.
 */
package com.dream.module_mine_export.data

import android.os.Parcel
import android.os.Parcelable

class SayHelloTextDataCreator : Parcelable.Creator<SayHelloTextData> {
    override fun createFromParcel(parcel: Parcel): SayHelloTextData {
        return SayHelloTextData(parcel.readString(), parcel.readInt(), parcel.readString())
    }

    override fun newArray(size: Int): Array<SayHelloTextData?> {
        return arrayOfNulls(size)
    }
}
