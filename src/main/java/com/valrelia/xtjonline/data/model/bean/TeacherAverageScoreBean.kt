/*
 * Holds the data payload, a data-present flag, untyped errors and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherAverageScoreBean(
    val data: TeacherAverageScoreDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
