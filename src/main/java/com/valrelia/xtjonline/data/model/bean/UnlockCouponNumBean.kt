/*
 * Groups an integer code and a message with an UnlockCouponNumBeanResult payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class UnlockCouponNumBean(
    val code: Int,
    val msg: String,
    val result: UnlockCouponNumBeanResult
)
