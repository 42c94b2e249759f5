/*
 * Holds the teacherAverageScore value that TeacherAverageScoreFreeDataBean carries in its data
 * field.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherAverageScoreFreeBeanDataX(
    val teacherAverageScore: TeacherAverageFreeScore
)
