/*
 * Wraps a reply made of a status code, a message and a list of ShoppingClassifyBeanResult entries.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingClassifyBean(
    val code: Int,
    val msg: String,
    val result: List<ShoppingClassifyBeanResult>
)
