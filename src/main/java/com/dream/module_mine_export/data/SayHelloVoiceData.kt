/*
 * Has the same shape as the text variant but carries a url; status starts at -1, and all three
 * values travel by Serializable or a Parcel.
 */
package com.dream.module_mine_export.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SayHelloVoiceData(var url: String?=null, var status: Int = -1, var msg: String? = null) :
    Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is url, status, msg, and it must match the reads in
     * SayHelloVoiceDataCreator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeInt(status)
        out.writeString(msg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SayHelloVoiceData> = SayHelloVoiceDataCreator()
    }
}
