/*
 * Pairs a lesson name with its SearchTeacherInfo for one search hit.
 */
package com.valrelia.xtjonline.data.model.bean

data class SearchLessonInfo(
    val name: String,
    val teacherInfo: SearchTeacherInfo
)
