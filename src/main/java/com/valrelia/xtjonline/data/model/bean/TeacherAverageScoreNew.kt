/*
 * Pairs a score with a total, both held as strings, so callers must parse them before any
 * arithmetic.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherAverageScoreNew(
    val score: String,
    val total: String
)
