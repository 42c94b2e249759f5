/*
 * Wraps a task response whose result is a mutable ArrayList of SignInTaskBeanResult.
 */
package com.valrelia.xtjonline.data.model.bean

data class SignInTaskBean(
    val code: Int,
    val msg: String,
    val result: ArrayList<SignInTaskBeanResult>
)
