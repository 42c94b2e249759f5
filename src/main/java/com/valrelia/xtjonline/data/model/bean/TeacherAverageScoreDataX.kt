/*
 * Wraps a single TeacherAverageScoreNew value under that same property name.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherAverageScoreDataX(
    val TeacherAverageScoreNew: TeacherAverageScoreNew
)
