/*
 * Groups code, count and a record list; count is never checked against the list size.
 */
package com.library.common.base.bean

data class MultiplierCharacteristicRecommandDataBean(
    val code: Int,
    val count: Int,
    val data: List<MultiplierCharacteristicRecommandData>
)
