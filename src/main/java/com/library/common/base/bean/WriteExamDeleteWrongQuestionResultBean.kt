/*
 * Immutable holder of an integer code plus non-null string data and message fields.
 */
package com.library.common.base.bean

data class WriteExamDeleteWrongQuestionResultBean(
    val code: Int,
    val data: String,
    val message: String
)
