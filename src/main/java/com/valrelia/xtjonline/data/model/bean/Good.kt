package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A goods item of a shop category. isShowShade is the row's own overlay state, not sent by the
 * server.
 */
@Parcelize
data class Good(
    val id: Int,
    val title: String,
    val image: String,
    val type: Int,
    val has_sku: Boolean,
    val is_hot: Boolean,
    val inventory: Int,
    val points: Double,
    val price: Double,// 售价
    val std_price: Double,// 标准价
    val sale_num: Int,
    var isShowShade: Boolean = false
) : Parcelable
