/*
 * Envelope with an integer code, a message string and a ShenLunData payload field named data.
 */
package com.library.common.base.bean

data class ShenLunExamBean(
    val code: Int,
    val `data`: ShenLunData,
    val message: String
)
