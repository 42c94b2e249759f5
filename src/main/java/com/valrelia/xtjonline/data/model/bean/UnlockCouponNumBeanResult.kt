/*
 * Holds one integer count, and is the type of UnlockCouponNumBean's result field.
 */
package com.valrelia.xtjonline.data.model.bean

data class UnlockCouponNumBeanResult(
    val count: Int
)
