/*
 * Groups search result items with a total held as a String, not a number.
 */
package com.library.common.base.bean

data class ExamWriteSearchQuestionResultBeanData(
    val list: List<ExamWriteSearchQuestionResultBeanItem>,
    val total: String
)
