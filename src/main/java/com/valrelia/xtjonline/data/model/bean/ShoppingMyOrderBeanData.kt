/*
 * Holds one order with its creation time, items, payment info and state; expire defaults to -1
 * when absent.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingMyOrderBeanData(
    val create_at: String,
    val expire: Int = -1,
    val items: List<ShoppingMyOrderBeanItem>,
    val order_id: String,
    val pay_info: PayInfo,
    val state: String
)
