/*
 * Same envelope shape, but its nullable payload carries an optional failure count.
 */
package com.valrelia.starway.bean

data class UnboundHandwritingBindBean(
    val code: Int,
    val data: UnboundHandwritingBindData?,
    val message: String? = null,
    val requestId: Long = 0
)
