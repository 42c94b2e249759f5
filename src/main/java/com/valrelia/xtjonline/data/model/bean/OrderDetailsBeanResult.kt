/*
 * Gathers address, info, pay and the items list with expire and state into one immutable value;
 * data class equality compares all six.
 */
package com.valrelia.xtjonline.data.model.bean

data class OrderDetailsBeanResult(
    val address: OrderDetailsBeanAddress,
    val expire: Int,
    val info: OrderDetailsBeanInfo,
    val items: List<Item>,
    val pay: OrderDetailsBeanPay,
    val state: String
)
