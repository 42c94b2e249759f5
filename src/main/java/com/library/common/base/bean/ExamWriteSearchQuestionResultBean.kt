/*
 * Pairs an integer code and message with a non-null search-result payload.
 */
package com.library.common.base.bean

data class ExamWriteSearchQuestionResultBean(
    val code: Int,
    val `data`: ExamWriteSearchQuestionResultBeanData,
    val message: String
)
