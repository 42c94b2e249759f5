/*
 * A pre-payment quote, made Parcelable by @Parcelize so it can be passed in Intents or Bundles.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PrePay(
    val express_fee: Int,
    val point: Int,
    val price: Double,
    val total_price: Double,
    val type: Int
) : Parcelable
