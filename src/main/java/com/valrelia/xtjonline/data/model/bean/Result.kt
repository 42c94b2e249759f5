/*
 * Pairs an Int count with a list of ShoppingAllBeanData; count is passed in separately and is not
 * computed from the list's size.
 */
package com.valrelia.xtjonline.data.model.bean

data class Result(
    val count: Int,
    val data: List<ShoppingAllBeanData>
)
