/*
 * One watch-history record linking course, chapter and lesson ids to their details, progress
 * schedule and update time; isChecked starts false and marks list selection.
 */
package com.valrelia.xtjonline.data.model.bean

data class SearchWatchCourseHistory(
    val chapterId: Int,
    val courseId: Int,
    var courseInfo: SearchCourseInfo,
    val duration: Int,
    val id: Int,
    val lessonId: Int,
    val lessonInfo: SearchLessonInfo,
    val schedule: SearchSchedule,
    val updatedAt: String,
    /*添加属性设置条目选中状态*/
    var isChecked: Boolean = false
)
