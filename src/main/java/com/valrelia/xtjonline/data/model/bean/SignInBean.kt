/*
 * Wraps a sign-in response in a status code, a message and a SignInBeanResult payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class SignInBean(
    val code: Int,
    val msg: String,
    val result: SignInBeanResult
)
