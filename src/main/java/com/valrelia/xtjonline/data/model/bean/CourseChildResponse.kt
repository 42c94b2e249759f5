/*
 * Holds one course entry's display strings, an integer type and two flags, and implements
 * Parcelable so it can be passed through an Intent or Bundle.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CourseChildResponse(
        var title: String,
        var dateStr: String,
        var keShiStr:String,
        var quanGuoStr:String,
        var type: Int,
        var huoStr: String,
        var isTop:Boolean=false,
        var isSelected:Boolean=false) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CourseChildResponse> {
        override fun createFromParcel(parcel: Parcel): CourseChildResponse {
            // Fields are read in exactly the order writeToParcel writes them. A null string throws
            // here, and any nonzero int becomes true.
            return CourseChildResponse(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CourseChildResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(dateStr)
        dest.writeString(keShiStr)
        dest.writeString(quanGuoStr)
        dest.writeInt(type)
        dest.writeString(huoStr)
        // Booleans are written as 1 or 0. For example, isTop=true writes 1, which createFromParcel
        // reads back as true.
        dest.writeInt(if (isTop) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
    }
}
