/*
 * Holds a list of content strings alongside one question_search_select string value.
 */
package com.library.common.base.bean

data class ExamWriteSearchQuestionResultBeanHighlight(
    val content: List<String>,
    val question_search_select: String
)
