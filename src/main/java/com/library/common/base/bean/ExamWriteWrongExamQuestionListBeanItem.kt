/*
 * Immutable record of one wrong question entry; every field, including the times and IDs, is held
 * as a String.
 */
package com.library.common.base.bean

data class ExamWriteWrongExamQuestionListBeanItem(
    val exercise_time: String,
    val key_point: String,
    val mistakes_log_id: String,
    val question_content: String,
    val question_id: String,
    val test_time: String,
    val user_answer: String
)
