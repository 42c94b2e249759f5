/*
 * Wraps a WriteQuestionAnalysisBeanData payload together with an integer code and a message
 * string.
 */
package com.library.common.base.bean

data class WriteQuestionAnalysisBean(
    val code: Int,
    val data: WriteQuestionAnalysisBeanData,
    val message: String
)
