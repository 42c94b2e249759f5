/*
 * Carries the points value and the signed flag returned for a sign-in.
 */
package com.valrelia.xtjonline.data.model.bean

data class SignInBeanResult(
    val points: Int,
    val signed: Boolean
)
