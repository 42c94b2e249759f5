/*
 * Settlement payload of address, cart, id and pre_pay; Parcelize can only write these if Address,
 * Cart and PrePay are types it supports.
 */
package com.valrelia.xtjonline.data.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingSettlementBeanResult(
    val address: Address,
    val cart: Cart,
    val id: String,
    val pre_pay: PrePay
) : Parcelable
