/*
 * Wraps a list of Item. @Parcelize generates the Parcelable code, so each Item must also be
 * parcelable.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Cart(
    val items: List<Item>
) : Parcelable
