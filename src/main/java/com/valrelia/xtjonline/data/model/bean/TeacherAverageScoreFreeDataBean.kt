/*
 * Wraps a teacher average-score result with a dataPresent flag, an errors list and untyped
 * extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherAverageScoreFreeDataBean(
    val data: TeacherAverageScoreFreeBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
