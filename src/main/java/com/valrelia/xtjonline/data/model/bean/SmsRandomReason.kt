/*
 * One trigger reason: a dimension and window, with its current count and limit.
 */
package com.valrelia.xtjonline.data.model.bean

data class SmsRandomReason(
    val dimension: String? = null,
    val window: String? = null,
    val current: Int = 0,
    val limit: Int = 0
)
