/*
 * Wraps an integer result code, a nullable payload, an optional message and a request id that
 * defaults to zero.
 */
package com.valrelia.starway.bean

data class UnboundHandwritingBean(
    val code: Int,
    val data: UnboundHandwritingData?,
    val message: String? = null,
    val requestId: Long = 0
)
