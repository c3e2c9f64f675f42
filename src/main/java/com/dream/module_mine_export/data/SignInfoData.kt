/*
 * Holds a sign string, an integer status that defaults to 0 rather than -1, and a message, and can
 * be sent by Java serialization or a Parcel.
 */
package com.dream.module_mine_export.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SignInfoData(var sign: String? = null, var status: Int = 0, var msg: String? = null) :
    Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes sign, status and msg in that order, and SignInfoDataCreator reads them back in
     * exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sign)
        out.writeInt(status)
        out.writeString(msg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignInfoData> = SignInfoDataCreator()
    }

}
