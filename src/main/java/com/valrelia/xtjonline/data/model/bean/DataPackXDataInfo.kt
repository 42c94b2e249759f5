/*
 * Holds one resource entry: a cover string, a hide value, two ids, a resource url and a title. It
 * is parceled as six fields in declaration order, so both sides of the Parcel must keep that
 * order.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class DataPackXDataInfo(
    val cover: String,
    val hide: Int,
    val id: Int,
    val res_id: Int,
    val res_url: String,
    val title_name: String,
) : Parcelable {
    /**
     * Reads a string, three ints and then two strings, in exactly the order writeToParcel writes
     * them. Reordering either side shifts every later field, so id and res_id could silently swap.
     * Null strings come back as empty strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        parcel.writeInt(hide)
        parcel.writeInt(id)
        parcel.writeInt(res_id)
        parcel.writeString(res_url)
        parcel.writeString(title_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataPackXDataInfo> {
        override fun createFromParcel(parcel: Parcel): DataPackXDataInfo {
            return DataPackXDataInfo(parcel)
        }

        override fun newArray(size: Int): Array<DataPackXDataInfo?> {
            return arrayOfNulls(size)
        }
    }
}
