/*
 * Wraps a cart response; result is nullable, so readers must handle its absence.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingTrolleyBean(
    val code: Int,
    val msg: String,
    val result: List<ShoppingTrolleyBeanResult>?
)
