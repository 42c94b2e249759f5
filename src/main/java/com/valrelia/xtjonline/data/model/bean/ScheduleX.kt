/*
 * Has the same five Int fields as Schedule, but it is a distinct type.
 */
package com.valrelia.xtjonline.data.model.bean

data class ScheduleX(
    val chapterId: Int,
    val courseId: Int,
    val duration: Int,
    val lessonId: Int,
    val totalDuration: Int
)
