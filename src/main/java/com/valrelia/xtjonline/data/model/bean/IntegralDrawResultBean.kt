/*
 * Wraps a draw-result response: status code, message and one result content.
 */
package com.valrelia.xtjonline.data.model.bean

data class IntegralDrawResultBean(
    val code: Int,
    val msg: String,
    val result: IntegralDrawResultResultContent
)
