/*
 * Carries five string fields of a course-history item across an Android Parcel. writeToParcel
 * writes them in declaration order, and Creator reads them back in that same order, so the two
 * lists must change together. CREATOR exposes the Creator under the name that the Parcelable
 * mechanism looks up.
 */
package com.library.common.core.bean

import android.os.Parcel
import android.os.Parcelable

data class WatchCourseHistoryItemSendBean(
    val courseId:String = "",
    val courseCategoryId:String = "",
    val courseName:String = "",
    val lessonId:String = "",
    val chapterId:String = ""
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(courseId)
        dest.writeString(courseCategoryId)
        dest.writeString(courseName)
        dest.writeString(lessonId)
        dest.writeString(chapterId)
    }

    class Creator : Parcelable.Creator<WatchCourseHistoryItemSendBean> {
        override fun createFromParcel(parcel: Parcel): WatchCourseHistoryItemSendBean {
            // Each read uses !!, so a null string in the parcel throws NullPointerException.
            return WatchCourseHistoryItemSendBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WatchCourseHistoryItemSendBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Makes CREATOR a real static field rather than a companion getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WatchCourseHistoryItemSendBean> = Creator()
    }

}
