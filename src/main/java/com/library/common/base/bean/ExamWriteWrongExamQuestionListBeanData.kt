/*
 * total_count is a separate field, so it need not equal list.size.
 */
package com.library.common.base.bean

data class ExamWriteWrongExamQuestionListBeanData(
    val list: List<ExamWriteWrongExamQuestionListBeanItem>,
    val total_count: Int
)
