/*
 * Wraps a WriteExamUserTypeAreaBeanData payload together with an integer code and a message
 * string.
 */
package com.library.common.base.bean

data class WriteExamUserTypeAreaBean(
    val code: Int,
    val `data`: WriteExamUserTypeAreaBeanData,
    val message: String
)
