/*
 * Models a key-point node that can hold child nodes of its own type and can be passed through an
 * Android Parcel. The secondary constructor reads the fields in the same order that writeToParcel
 * writes them, and CREATOR rebuilds each instance, children included, through that constructor.
 */
package com.library.common.base.bean

import android.os.Parcel
import android.os.Parcelable

data class ExamWriteKeyPointBeanData(
    val answered_count: Int,
    val child_category: List<ExamWriteKeyPointBeanData>,
    val correct_ratio: Int,
    val limited_count: Int,
    var log_id: String,
    val question_count: Int,
    val show_count: Int,
    val title: String
) : Parcelable {
    /**
     * A null string or a missing child list becomes an empty value, so the non-null properties are
     * always filled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createTypedArrayList(CREATOR) ?: arrayListOf(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(answered_count)
        // Each child writes itself here, and the constructor reads the children back through
        // CREATOR at the same position, so any reordering breaks both sides.
        parcel.writeTypedList(child_category)
        parcel.writeInt(correct_ratio)
        parcel.writeInt(limited_count)
        parcel.writeString(log_id)
        parcel.writeInt(question_count)
        parcel.writeInt(show_count)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExamWriteKeyPointBeanData> {
        override fun createFromParcel(parcel: Parcel): ExamWriteKeyPointBeanData {
            return ExamWriteKeyPointBeanData(parcel)
        }

        override fun newArray(size: Int): Array<ExamWriteKeyPointBeanData?> {
            return arrayOfNulls(size)
        }
    }
}
