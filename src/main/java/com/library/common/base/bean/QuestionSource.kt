/*
 * Holds a question's paper, review and test-log identifiers and statuses, and lets them pass
 * through an Android Parcel by writing and reading the seven fields in one fixed order.
 */
package com.library.common.base.bean

import android.os.Parcel
import android.os.Parcelable

data class QuestionSource(
    val paper_id: String,
    val paper_name: String,
    val question_index: Int,
    val review_id: String,
    val review_status: Int,
    val test_log_id: String,
    val test_log_status: Int,
) : Parcelable {

    /**
     * Reads in the exact order writeToParcel writes, and any null string becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paper_id)
        parcel.writeString(paper_name)
        parcel.writeInt(question_index)
        parcel.writeString(review_id)
        parcel.writeInt(review_status)
        parcel.writeString(test_log_id)
        parcel.writeInt(test_log_status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Creator by the name CREATOR and rebuilds instances through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<QuestionSource> {
        override fun createFromParcel(parcel: Parcel): QuestionSource {
            return QuestionSource(parcel)
        }

        override fun newArray(size: Int): Array<QuestionSource?> {
            return arrayOfNulls(size)
        }
    }
}
