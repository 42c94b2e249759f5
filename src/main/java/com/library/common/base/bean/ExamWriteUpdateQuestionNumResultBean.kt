/*
 * Carries a code and a message; data is typed Any, so reading it needs a cast or type check.
 */
package com.library.common.base.bean

data class ExamWriteUpdateQuestionNumResultBean(
    val code: Int,
    val data: Any,
    val message: String
)
