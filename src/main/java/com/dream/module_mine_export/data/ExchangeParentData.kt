/*
 * Bundles two optional lists of ExchangeData, diamond_rmb_config and diamond_gold_config, into one
 * Parcelable. Each list is written as a presence flag, then its size, then each item through
 * ExchangeData.writeToParcel. The constructor reads them back in the same order through
 * ExchangeData.createFromParcel, so this format also relies on ExchangeData keeping its own field
 * order.
 */
package com.dream.module_mine_export.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class ExchangeParentData (
    var diamond_rmb_config :ArrayList<ExchangeData>? = null,//砖石-》人民币
    var diamond_gold_config :ArrayList<ExchangeData>? = null//砖石-》金币
) :Parcelable{
    // Each list is written as a presence flag, then its size and its items
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A flag of 0 gives null. An empty list is written with flag 1 and size 0, so it comes
            // back as an empty list, not null.
            if (it == 0) {
                null
            } else {
                // The items carry no end marker, so the size must be read first to know how many
                // follow. It also presizes the list.
                val size = parcel.readInt()
                val list = ArrayList<ExchangeData>(size)
                for (index in 0 until size) {
                    val data = ExchangeData.createFromParcel(parcel)
                    list.add(data)
                }
                return@let list

            }
        },
        parcel.readInt().let {
            // This list was written second, so it must be read second, after every item of the
            // first list.
            if (it != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ExchangeData>(size)
                for (index in 0 until size) {
                    val data = ExchangeData.createFromParcel(parcel)
                    list.add(data)
                }
                return@let list
            }else{
                return@let null
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (diamond_rmb_config==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Example: two items here and a null diamond_gold_config write 1, 2, item, item, 0.
            parcel.writeInt(diamond_rmb_config!!.size)
            diamond_rmb_config!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        if (diamond_gold_config==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(diamond_gold_config!!.size)
            diamond_gold_config!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<ExchangeParentData> {
        override fun createFromParcel(parcel: Parcel): ExchangeParentData {
            return ExchangeParentData(parcel)
        }

        override fun newArray(size: Int): Array<ExchangeParentData?> {
            return arrayOfNulls(size)
        }
    }

}
