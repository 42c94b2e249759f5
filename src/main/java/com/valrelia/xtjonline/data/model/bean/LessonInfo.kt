/*
 * Immutable lesson record holding chapter, live status, open time and optional teacher details.
 */
package com.valrelia.xtjonline.data.model.bean

data class LessonInfo(
    val chapterId: Int,
    val id: Int,
    val liveStatus: Int,
    val name: String,
    val openTime: String,
    val teacherId: Int,
    val teacherInfo: TeacherInfoWithTScore? = null
)
