/*
 * Carries an optional course id and a type through a Parcel, writing a presence flag before the id
 * so that null survives the round trip.
 */
package com.library.common.base.bean

import android.os.Parcel
import android.os.Parcelable

data class Activity(
    val courseId: Int?,
    val type: Int
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes: flag, then the id only when the flag is
     * nonzero, then type.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (courseId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(courseId)
        }
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Activity> {
        override fun createFromParcel(parcel: Parcel): Activity {
            return Activity(parcel)
        }

        override fun newArray(size: Int): Array<Activity?> {
            return arrayOfNulls(size)
        }
    }


}
