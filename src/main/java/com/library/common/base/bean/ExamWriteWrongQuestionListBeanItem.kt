/*
 * Holds one wrong-question record as six strings and makes it Parcelable. writeToParcel and the
 * Parcel constructor must keep the same field order, and CREATOR rebuilds items through that
 * constructor.
 */
package com.library.common.base.bean

import android.os.Parcel
import android.os.Parcelable

data class ExamWriteWrongQuestionListBeanItem(
    val exercise_time: String,
    val mistakes_log_id: String,
    val question_content: String,
    val question_id: String,
    val test_time: String,
    val user_answer: String
):Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them; any null read becomes an empty
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(exercise_time)
        parcel.writeString(mistakes_log_id)
        parcel.writeString(question_content)
        parcel.writeString(question_id)
        parcel.writeString(test_time)
        parcel.writeString(user_answer)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR by name when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ExamWriteWrongQuestionListBeanItem> {
        override fun createFromParcel(parcel: Parcel): ExamWriteWrongQuestionListBeanItem {
            return ExamWriteWrongQuestionListBeanItem(parcel)
        }

        override fun newArray(size: Int): Array<ExamWriteWrongQuestionListBeanItem?> {
            return arrayOfNulls(size)
        }
    }
}
