/*
 * One list entry. Only isSelected is var, so it can change in place. courseInfo defaults to null.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarCourseItem(
    val chapterId: Int,
    val courseId: Int,
    val id: Int,
    val lessonId: Int,
    val courseInfo: CourseInfo? = null,
    val lessonInfo: LessonInfo,
    val schedule: ScheduleBean,
    var isSelected: Boolean
)
