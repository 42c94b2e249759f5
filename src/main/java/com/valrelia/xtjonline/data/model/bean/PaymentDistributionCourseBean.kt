/*
 * Wraps course distribution data with a status code and nullable error fields.
 */
package com.valrelia.xtjonline.data.model.bean

data class PaymentDistributionCourseBean(
    val code: Int,
    val data: PaymentDistributionCourseData?,
    val err_code: String?,
    val msg: String?
)
