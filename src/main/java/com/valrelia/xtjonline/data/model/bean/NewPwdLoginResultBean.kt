/*
 * Response envelope that pairs a numeric code, message, success flag and untyped error with the
 * user payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class NewPwdLoginResultBean(
    val code: Int,
    val data: NewPwdLoginResultBeanData,
    val error: Any,
    val msg: String,
    val success: Boolean
)
