/*
 * Groups homework entries, a separate list of homework names, and one HomeworkStatus.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseHomework(
    val homework: List<Homework>,
    val homeworkName: List<HomeworkName>,
    val status: HomeworkStatus
)
