/*
 * Makes a push message Parcelable: writeToParcel writes four fields, and CREATOR reads them back
 * in that order, with body nested as a Parcelable.
 */
package com.library.common.base.bean

import android.os.Parcel
import android.os.Parcelable

data class PushMessageBean(
    val agoo_msg_id: String?,
    val body: Body,
    val display_type: String,
    val msg_id: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(agoo_msg_id)
        dest.writeParcelable(body, flags)
        dest.writeString(display_type)
        dest.writeString(msg_id)
    }

    companion object CREATOR : Parcelable.Creator<PushMessageBean> {
        override fun createFromParcel(parcel: Parcel): PushMessageBean {
            // Reads follow the write order; the !! asserts throw if body, display_type or msg_id
            // reads back null.
            return PushMessageBean(
                parcel.readString(),
                parcel.readParcelable(Body::class.java.classLoader)!!, parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PushMessageBean?> {
            return arrayOfNulls(size)
        }
    }
}
