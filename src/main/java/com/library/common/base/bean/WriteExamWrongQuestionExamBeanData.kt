/*
 * Holds question items plus a separate total; nothing ties the total to the list size.
 */
package com.library.common.base.bean

data class WriteExamWrongQuestionExamBeanData(
    val list: List<WriteExamWrongQuestionExamBeanItem>,
    val total: Int
)
