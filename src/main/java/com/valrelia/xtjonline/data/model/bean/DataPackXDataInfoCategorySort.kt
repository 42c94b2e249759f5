/*
 * Holds a category id and name, a data_id, a sort value and a top_at string. Each field is written
 * to and read from a Parcel one at a time, in declaration order.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class DataPackXDataInfoCategorySort(
    val category_id: Int,
    val category_name: String,
    val data_id: Int,
    val sort: Int,
    val top_at: String,
) : Parcelable {
    /**
     * Reads an int, a string, an int, an int and a string, matching writeToParcel. Because three
     * of the fields are ints, a reorder would not fail; it would silently mix up category_id,
     * data_id and sort. Null strings are read back as empty strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: ""
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(category_id)
        parcel.writeString(category_name)
        parcel.writeInt(data_id)
        parcel.writeInt(sort)
        parcel.writeString(top_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataPackXDataInfoCategorySort> {
        override fun createFromParcel(parcel: Parcel): DataPackXDataInfoCategorySort {
            return DataPackXDataInfoCategorySort(parcel)
        }

        override fun newArray(size: Int): Array<DataPackXDataInfoCategorySort?> {
            return arrayOfNulls(size)
        }
    }
}
