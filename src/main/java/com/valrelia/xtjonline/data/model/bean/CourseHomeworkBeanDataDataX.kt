package com.valrelia.xtjonline.data.model.bean

/**
 * Single-field holder whose property name matches its CourseHomework type.
 */
data class CourseHomeworkBeanDataDataX(
    val CourseHomework: CourseHomework
)
