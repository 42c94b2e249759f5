/*
 * Wraps a response: a status code, a message and one exam data object.
 */
package com.library.common.base.bean

data class WriteExamingBean(
    val code: Int,
    val data: WriteExamingBeanData,
    val message: String
)
