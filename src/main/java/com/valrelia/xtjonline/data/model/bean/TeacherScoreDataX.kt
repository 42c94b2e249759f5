/*
 * Carries the TeacherScoreList page held in a TeacherScoreBean's data field.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherScoreDataX(
    val teacherScoreList: TeacherScoreList
)
