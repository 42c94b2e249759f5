/*
 * Wraps a settlement response's code, message and result; Parcelize generates the Parcelable code
 * so it can travel in an Intent or Bundle.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingSettlementBean(
    val code: Int,
    val msg: String,
    val result: ShoppingSettlementBeanResult
) : Parcelable
