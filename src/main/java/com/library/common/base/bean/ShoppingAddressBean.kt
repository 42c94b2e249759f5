/*
 * Response wrapper whose result list and each of its elements are nullable, so both levels need
 * null checks.
 */
package com.library.common.base.bean

data class ShoppingAddressBean(
    val code: Int,
    val msg: String,
    val result: List<ShoppingAddressBeanResult?>?
)
