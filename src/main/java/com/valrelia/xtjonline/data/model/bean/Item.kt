/*
 * Describes one goods line with name, quantity, points, price and image; @Parcelize generates the
 * Parcelable code so it can pass through a Bundle.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Item(
    val goods_name: String,
    val num: Int,
    val points: Int,
    val price: Double,
    val img: String
):Parcelable
