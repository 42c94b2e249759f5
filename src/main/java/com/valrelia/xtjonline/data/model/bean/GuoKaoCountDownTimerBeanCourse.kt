/*
 * Carries a course id, optional course details and an optional tag list between Android components
 * as a Parcelable. writeToParcel writes the three fields in order, and CREATOR rebuilds an
 * instance through the Parcel constructor, which reads them back in that same order.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class GuoKaoCountDownTimerBeanCourse(
    val course_id: Int,
    val course_info: GuoKaoCountDownTimerBeanCourseInfo?,
    val tags: List<String>?
):Parcelable{
    /**
     * Read order must match writeToParcel (course_id, course_info, then tags).
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable(GuoKaoCountDownTimerBeanCourseInfo::class.java.classLoader),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(course_id)
        // Passing flags on lets the nested Parcelable write itself. A null course_info is written
        // as null and read back as null.
        parcel.writeParcelable(course_info, flags)
        parcel.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuoKaoCountDownTimerBeanCourse> {
        override fun createFromParcel(parcel: Parcel): GuoKaoCountDownTimerBeanCourse {
            return GuoKaoCountDownTimerBeanCourse(parcel)
        }

        override fun newArray(size: Int): Array<GuoKaoCountDownTimerBeanCourse?> {
            return arrayOfNulls(size)
        }
    }

}
