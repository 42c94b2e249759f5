/*
 * Immutable result pairing a code and status with a typed data payload.
 */
package com.library.common.base.bean

data class AddDataShopCartResultBean(
    val code: Int,
    val data: AddDataShopCartResultBeanData,
    val status: String
)
