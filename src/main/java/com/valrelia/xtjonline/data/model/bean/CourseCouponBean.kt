/*
 * Coupon response envelope holding a status code, a message and a nullable list of coupons.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseCouponBean(
    val code: Int,
    val msg: String,
    val result: List<CourseCouponBeanResult>?
)
