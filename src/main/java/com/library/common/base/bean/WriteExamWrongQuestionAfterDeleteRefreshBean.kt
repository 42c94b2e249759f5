/*
 * Response envelope whose data stays untyped; only the code and message fields are typed.
 */
package com.library.common.base.bean

data class WriteExamWrongQuestionAfterDeleteRefreshBean(
    val code: Int,
    val `data`: Any,
    val message: String
)
