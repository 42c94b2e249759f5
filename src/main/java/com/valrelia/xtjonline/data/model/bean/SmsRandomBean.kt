/*
 * Wraps the SMS random response; data is nullable and needs checking.
 */
package com.valrelia.xtjonline.data.model.bean

data class SmsRandomBean(
    val code: Int,
    val `data`: SmsRandomData?,
    val error: String,
    val ok: Boolean
)
