/*
 * Pairs an integer day with an integer value, one entry of SignDateBeanResult.signed_days.
 */
package com.valrelia.xtjonline.data.model.bean

data class SignedDay(
    val day: Int,
    val value: Int
)
