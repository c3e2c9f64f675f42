/*
 * Holds an avatar URL with its upload status and prompt text, and can be passed as Serializable or
 * Parcelable; writeToParcel and the creator must use the same field order.
 */
package com.dream.module_mine_export.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

/**
 * 头像信息
 */

@Keep
data class IconInfoData(
    var icon: String? = null,
    var status: Int = -1,//头像上传状态
    var msg: String? = null//图片上传的提示语
) : Serializable, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeInt(status)
        out.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconInfoData> = IconInfoDataCreator()
    }

    class IconInfoDataCreator : Parcelable.Creator<IconInfoData> {
        override fun createFromParcel(parcel: Parcel): IconInfoData {
            // Reads fields in the order writeToParcel wrote them: icon string, status int, msg
            // string; reordering either side would mix up the fields.
            return IconInfoData(parcel.readString(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IconInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
