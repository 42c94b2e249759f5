/*
 * Records one question's answer text, its answer_img string and its own timed value.
 */
package com.library.common.base.bean

data class WriteExamUserAnswer(
    val answer: String,
    val answer_img: String,
    val question_id: String,
    val timed: Int
)
