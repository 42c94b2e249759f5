/*
 * Holds a count plus the list of orders; the count is a separate field and is not derived from the
 * list size.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingMyOrderBeanResult(
    val count: Int,
    val data: List<ShoppingMyOrderBeanData>
)
