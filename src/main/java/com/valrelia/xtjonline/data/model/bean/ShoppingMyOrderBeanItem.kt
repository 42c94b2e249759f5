/*
 * Holds one order line: goods name, image, quantity, points and price.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingMyOrderBeanItem(
    val goods_name: String,
    val img: String,
    val num: Int,
    val points: Int,
    val price: Double// 售价
)
