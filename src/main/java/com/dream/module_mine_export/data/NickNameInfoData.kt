/*
 * Holds a nickname with its upload status and prompt text, and can be passed as Serializable or
 * Parcelable; status is -1 until set, and parcel reads and writes must keep the same field order.
 */
package com.dream.module_mine_export.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

/**
 * 昵称信息
 */

@Keep
data class NickNameInfoData(
    var name: String? = null,
    var status: Int = -1,//昵称上传状态
    var msg: String? = null//昵称上传的提示语
) : Serializable, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(status)
        out.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NickNameInfoData> = NickNameInfoDataCreator()
    }

    class NickNameInfoDataCreator : Parcelable.Creator<NickNameInfoData> {
        override fun createFromParcel(parcel: Parcel): NickNameInfoData {
            // Reads back name, status and msg in the same order writeToParcel writes them; a
            // mismatch would shift values into the wrong fields.
            return NickNameInfoData(parcel.readString(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<NickNameInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
