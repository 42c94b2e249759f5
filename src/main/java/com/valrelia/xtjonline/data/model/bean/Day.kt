/*
 * Per-date count and minutes held as strings; Parcelize generates the Parcelable code.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Day(
    val cnt: String,
    val date: String,
    val minutes: String
):Parcelable
