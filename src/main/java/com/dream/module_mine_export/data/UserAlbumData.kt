/*
 * Holds an album entry's id, url, price, unlock flag, status, message and type, and passes it by
 * Java serialization or as a Parcelable. writeToParcel and UserAlbumDataCreator.createFromParcel
 * rely on one fixed field order, so any change to one must be mirrored in the other.
 */
package com.dream.module_mine_export.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.io.Serializable

import unnamed.CurrencyFormat

@Keep
data class UserAlbumData(
    var id: Int? = null,
    var url: String? = null,
    var price: Int = 0,
    var is_unlock: Boolean = true,
    var status: Int? = null,
    var msg: String? = null,
    var type: Int = 1,
) : Serializable, Parcelable {
    /**
     * Returns an empty string when price is zero or negative; a positive price is widened to Long
     * and passed to CurrencyFormat.formatPrice.
     */
    fun getFormatPrice(): String? {
        return if (price > 0) CurrencyFormat.formatPrice(price.toLong()) else ""
    }

    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_PLUS = 2

        @JvmField
        val CREATOR: Parcelable.Creator<UserAlbumData> = UserAlbumDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Int is written as a presence flag followed by its value: a null id writes
        // only 0, and an id of 7 writes 1 then 7.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        dest.writeString(url)
        dest.writeInt(price)
        dest.writeInt(if (is_unlock) 1 else 0)

        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status!!)
        }

        dest.writeString(msg)
        dest.writeInt(type)
    }

    internal class UserAlbumDataCreator : Parcelable.Creator<UserAlbumData> {
        override fun createFromParcel(source: Parcel): UserAlbumData {
            // Named arguments are evaluated in source order, so the reads follow the write order;
            // each nullable field reads its flag first and reads a value only when that flag is
            // nonzero.
            return UserAlbumData(
                id = if (source.readInt() == 0) null else source.readInt(),
                url = source.readString(),
                price = source.readInt(),
                is_unlock = source.readInt() != 0,
                status = if (source.readInt() == 0) null else source.readInt(),
                msg = source.readString(),
                type = source.readInt(),
            )
        }

        override fun newArray(size: Int): Array<UserAlbumData?> {
            return arrayOfNulls(size)

        }
    }

}
