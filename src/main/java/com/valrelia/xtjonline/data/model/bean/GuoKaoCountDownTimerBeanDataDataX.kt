/*
 * Holds a category string and its course list, and makes them Parcelable so they can be put into
 * Intents or Bundles. The parcel constructor rebuilds an instance by reading the fields back in
 * the same order that writeToParcel writes them.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class GuoKaoCountDownTimerBeanDataDataX(
    val category: String?,
    val course_list: ArrayList<GuoKaoCountDownTimerBeanCourse>?
):Parcelable{
    /**
     * Reads the category first and the course list second. This order must match writeToParcel, or
     * the list would be decoded from the category's bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(GuoKaoCountDownTimerBeanCourse)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeTypedList(course_list)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which is the field Android looks up to recreate the object
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<GuoKaoCountDownTimerBeanDataDataX> {
        override fun createFromParcel(parcel: Parcel): GuoKaoCountDownTimerBeanDataDataX {
            return GuoKaoCountDownTimerBeanDataDataX(parcel)
        }

        override fun newArray(size: Int): Array<GuoKaoCountDownTimerBeanDataDataX?> {
            return arrayOfNulls(size)
        }
    }

}
