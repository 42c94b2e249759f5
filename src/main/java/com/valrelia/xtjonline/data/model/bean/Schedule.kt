/*
 * Groups chapter, course and lesson ids with Int duration and totalDuration values.
 */
package com.valrelia.xtjonline.data.model.bean

data class Schedule(
    val chapterId: Int,
    val courseId: Int,
    val duration: Int,
    val lessonId: Int,
    val totalDuration: Int
)
