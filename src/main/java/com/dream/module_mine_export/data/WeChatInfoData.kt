/*
 * Carries a WeChat id, a WeChat URL, a status and a message, passed by Java serialization or as a
 * Parcelable. The fields are written and read in one fixed order with no presence flags, because
 * Parcel's writeString and readString carry null strings themselves.
 */
package com.dream.module_mine_export.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class WeChatInfoData(
    var we_chat: String? = null,
    var we_chat_url: String? = null,
    var status: Int = 0,
    var msg: String? = null,
) : Serializable, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeChatInfoData> = WeChatInfoDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match createFromParcel exactly; swapping two writeString calls would
        // silently swap those two values on read.
        dest.writeString(we_chat)
        dest.writeString(we_chat_url)
        dest.writeInt(status)
        dest.writeString(msg)
    }

    internal class WeChatInfoDataCreator : Parcelable.Creator<WeChatInfoData> {
        override fun createFromParcel(source: Parcel): WeChatInfoData {
            return WeChatInfoData(
                we_chat = source.readString(),
                we_chat_url = source.readString(),
                status = source.readInt(),
                msg = source.readString(),
            )
        }

        override fun newArray(size: Int): Array<WeChatInfoData?> {
            return arrayOfNulls(size)

        }
    }
}
