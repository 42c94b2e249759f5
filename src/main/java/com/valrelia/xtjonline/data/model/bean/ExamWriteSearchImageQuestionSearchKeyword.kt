/*
 * One matched question: its province, city, exam category and sub-category, year, and source type.
 * It carries the type both as an Int and as a string, and its content as a WriteExamBean.
 */
package com.valrelia.xtjonline.data.model.bean

import com.library.common.base.bean.WriteExamBean

data class ExamWriteSearchImageQuestionSearchKeyword(
    val city: String,
    val exam_category: String,
    val exam_child_category: String,
    val id: String,
    val province: String,
    val question_content: WriteExamBean,
    val question_source_type: String,
    val question_type: Int,
    val question_type_str: String,
    val year: Int
)
