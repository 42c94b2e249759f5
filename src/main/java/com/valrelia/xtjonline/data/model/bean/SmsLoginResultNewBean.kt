/*
 * Wraps an SMS login response, with the user record in data.
 */
package com.valrelia.xtjonline.data.model.bean

data class SmsLoginResultNewBean(
    val code: Int,
    val `data`: SmsLoginResultNewBeanData,
    val error: Any,
    val msg: String,
    val success: Boolean
)
