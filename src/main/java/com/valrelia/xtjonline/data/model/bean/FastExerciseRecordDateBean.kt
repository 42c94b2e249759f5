/*
 * Wraps the exercise record day list with a numeric code and a message string.
 */
package com.valrelia.xtjonline.data.model.bean

data class FastExerciseRecordDateBean(
    val code: Int,
    val data: FastExerciseRecordDateData,
    val message: String
)
