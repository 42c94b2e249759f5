/*
 * Holds a course's distribution and commission settings; every field has a default, so Kotlin can
 * build it with no arguments.
 */
package com.valrelia.xtjonline.data.model.bean

data class PaymentDistributionCourseData(
    val course_id: Int = 0,
    val tenant_id: Int = 0,
    val distributable: Boolean = false,
    val profit_sharing_mode: String? = null,
    val receiver_check_mode: String? = null,
    val commission_mode: String? = null,
    val commission_rate_bps: Int = 0,
    val commission_fixed_cents: Int = 0,
    val max_commission_cents: Int = 0,
    val commission_cents: Int = 0
)
