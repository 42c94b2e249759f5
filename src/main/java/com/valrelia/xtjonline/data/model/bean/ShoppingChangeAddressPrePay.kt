/*
 * Wraps the reply to an address change: a status code, a message and a PrePay result.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingChangeAddressPrePay(//换地址 预支付相关
    val code: Int,
    val msg: String,
    val result: PrePay
)
