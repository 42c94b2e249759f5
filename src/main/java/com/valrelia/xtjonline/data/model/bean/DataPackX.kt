/*
 * Pairs an integer data_id with an optional DataPackXDataInfo so that both can pass through a
 * Parcel, with the int written before the nested parcelable.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class DataPackX(
    val data_id: Int,
    val data_info: DataPackXDataInfo?,
) : Parcelable {
    /**
     * Reads the int first and the nested info second, matching writeToParcel. The
     * DataPackXDataInfo class loader lets readParcelable find its CREATOR. An info written as null
     * is read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable(DataPackXDataInfo::class.java.classLoader)
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data_id)
        parcel.writeParcelable(data_info, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataPackX> {
        override fun createFromParcel(parcel: Parcel): DataPackX {
            return DataPackX(parcel)
        }

        override fun newArray(size: Int): Array<DataPackX?> {
            return arrayOfNulls(size)
        }
    }
}
