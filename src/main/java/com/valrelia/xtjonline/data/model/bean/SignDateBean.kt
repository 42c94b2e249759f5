/*
 * Wraps a sign-date response in a status code, a message and a SignDateBeanResult payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class SignDateBean(
    val code: Int,
    val msg: String,
    val result: SignDateBeanResult
)
