/*
 * @Parcelize generates parcel writing for all three properties, so CourseHourBeanResult must be
 * parcelable.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseHourBean(
    val code: Int,
    val msg: String,
    val result: CourseHourBeanResult
): Parcelable
