/*
 * Carries an exercise type, question id and answer text together.
 */
package com.valrelia.xtjonline.data.model.bean

data class ExamWriteFastPracticePoliticsUploadBean(
    val exercise_type: Int,
    val question_id: String,
    val answer: String
)
