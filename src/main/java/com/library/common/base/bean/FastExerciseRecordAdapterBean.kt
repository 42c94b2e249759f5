/*
 * Groups one quick-exercise record: question, options, user and correct answers, timing, and
 * optional word and analysis data. isPoliticsQuestion defaults to false when omitted.
 */
package com.library.common.base.bean

data class FastExerciseRecordAdapterBean(
    val question_id: String,
    val question_content: WriteExamContent,
    val question_options: ArrayList<WriteExamBean>?,
    val question_type: Int,
    val userAnswer: String,
    val question_answer: String,
    val create_time: String,
    val quickExerciseType: Int,
    val isPoliticsQuestion:Boolean = false,
    val find_num_data_search: FindNumDataSearch?,
    val cost_time: Int,
    val words: FastExerciseRecordWords?,
    val xtj_analysis: WriteExamBean?,
    val question_analysis: WriteExamBean?
)
