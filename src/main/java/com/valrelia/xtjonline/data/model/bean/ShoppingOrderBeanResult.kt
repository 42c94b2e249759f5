/*
 * Holds the order_id from an order response, typed Long so ids past Int range fit.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingOrderBeanResult(
    val order_id: Long
)
