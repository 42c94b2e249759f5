/*
 * Holds a page of TeacherScore entries with next and previous cursor integers; the mutable list
 * allows in-place edits.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherScoreList(
    val cursorNext: Int,
    val cursorPrev: Int,
    val teacherScore: MutableList<TeacherScore>
)
