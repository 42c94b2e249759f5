/*
 * Wraps a draw-record response: status code, message and the record content.
 */
package com.valrelia.xtjonline.data.model.bean

data class IntegralDrawRecordBean(
    val code: Int,
    val msg: String,
    val result: IntegralDrawRecordContentBean
)
