package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * One goods entry of a shop classify child; passed between screens as a parcel. Only isShowShade is
 * mutable and defaults to false.
 */
@Parcelize
data class Good(
    val has_sku: Boolean,
    val id: Int,
    val image: String,
    val inventory: Int,
    val is_hot: Boolean,
    val points: Double,
    val price: Double,
    val sale_num: Int,
    val std_price: Double,
    val title: String,
    val type: Int,
    var isShowShade: Boolean = false
) : Parcelable
