/*
 * Holds an SMS-code response: code, nullable data, error text and ok flag.
 */
package com.valrelia.xtjonline.data.model.bean

data class SmsCodeBean(
    val code: Int,
    val data: String?,
    val error: String,
    val ok: Boolean
)
