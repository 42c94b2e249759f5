/*
 * Parcelable teacher summary whose mutable isSelected flag lets selection change in place.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TeacherInfo(
    val avatar: String,
    val id: Int,
    val name: String,
    var isSelected: Boolean,
):Parcelable
