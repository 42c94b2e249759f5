/*
 * Holds a list of keypoint strings and two question counts, which default to zero, and lets
 * Android pass it between components through a Parcel.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ExamWriteRoomModeKeyPointBean(
    var keypointList: ArrayList<String>,
    var selectQuestionNum: Int = 0,
    var maxQuestionNum: Int = 0,
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, and a null list becomes an
     * empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList() ?: arrayListOf(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(keypointList)
        parcel.writeInt(selectQuestionNum)
        parcel.writeInt(maxQuestionNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when it rebuilds the object from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ExamWriteRoomModeKeyPointBean> {
        override fun createFromParcel(parcel: Parcel): ExamWriteRoomModeKeyPointBean {
            return ExamWriteRoomModeKeyPointBean(parcel)
        }

        override fun newArray(size: Int): Array<ExamWriteRoomModeKeyPointBean?> {
            return arrayOfNulls(size)
        }
    }

}
