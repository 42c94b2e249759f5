/*
 * Id-and-name pair that Android can pass in a Parcel through @Parcelize.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * isSelected is a mutable constructor property, so it is parcelled and counted in equals and
 * hashCode, and toggling it changes both.
 */
@Parcelize
data class DataFastCalcCategoryMapBean(val id: String, val name: String, var isSelected: Boolean = false) :
    Parcelable
