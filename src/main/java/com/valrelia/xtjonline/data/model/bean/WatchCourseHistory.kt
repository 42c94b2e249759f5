/*
 * Holds one watch-history entry: chapter, course and lesson ids, optional course and lesson
 * details, a duration and an update time string.
 */
package com.valrelia.xtjonline.data.model.bean

data class WatchCourseHistory(
    val chapterId: Int = 0,
    val courseId: Int = 0,
    val id: Long = 0L,
    val courseInfo: CourseInfo?= null,
    val duration: Int = 0,
    val lessonId: Int = 0,
    val lessonInfo: LessonInfo?= null,
    val updatedAt: String = "",
    var name:String = "",
    var isOpen: Boolean = false,
    var isSelected: Boolean = false
)
