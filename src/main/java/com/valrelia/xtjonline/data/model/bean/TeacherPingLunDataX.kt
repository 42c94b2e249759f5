/*
 * Carries the single TeacherScore held in a TeacherPingLunBean's data field.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherPingLunDataX(
    val teacherScore: TeacherScore
)
