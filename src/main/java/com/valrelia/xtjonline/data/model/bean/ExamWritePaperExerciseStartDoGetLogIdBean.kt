/*
 * Holds a status code, a message and an ExamWritePaperExerciseStartDoGetLogIdData value.
 */
package com.valrelia.xtjonline.data.model.bean

data class ExamWritePaperExerciseStartDoGetLogIdBean(
    val code: Int,
    val `data`: ExamWritePaperExerciseStartDoGetLogIdData,
    val message: String
)
