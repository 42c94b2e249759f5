package com.library.common.base.bean

/**
 * Summary of one exam report; answer_error_count counts errors out of question_count questions.
 */
data class WriteExamWrongQuestionExamBeanItem(
    // 试卷报告Id
    val _id: String,
    // 错误数量
    val answer_error_count: Int,
    // 考试分类
    val exam_category: String,
    // 考试子分类
    val exam_child_category: String,
    // 完成时间
    val finish_time: String,
    // 试卷名称
    val paper_name: String,
    // 试卷总题数
    val question_count: Int,
    // 科目分类
    val subject_category: String

)
