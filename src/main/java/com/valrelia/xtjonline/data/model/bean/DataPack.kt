/*
 * Carries a category name and an optional list of DataPackX entries through Android Parcels.
 * writeToParcel and the Parcel constructor must agree on the order: the string first, then the
 * typed list.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class DataPack(
    val category: String,
    val data_pack_list: ArrayList<DataPackX>?
) : Parcelable {
    /**
     * A null category read from the parcel becomes an empty string. A null list is written as a
     * marker and comes back as null, not as an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createTypedArrayList(DataPackX)
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeTypedList(data_pack_list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataPack> {
        override fun createFromParcel(parcel: Parcel): DataPack {
            return DataPack(parcel)
        }

        override fun newArray(size: Int): Array<DataPack?> {
            return arrayOfNulls(size)
        }
    }
}
