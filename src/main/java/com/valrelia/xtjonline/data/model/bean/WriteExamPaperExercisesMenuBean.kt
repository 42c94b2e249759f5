/*
 * Pairs an integer code and a message with a WriteExamPaperExercisesMenuData payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class WriteExamPaperExercisesMenuBean(
    val code: Int,
    val data: WriteExamPaperExercisesMenuData,
    val message: String
)
