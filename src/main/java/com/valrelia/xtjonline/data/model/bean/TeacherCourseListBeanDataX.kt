package com.valrelia.xtjonline.data.model.bean

/**
 * Single-field wrapper; the property name keeps its capital letter.
 */
data class TeacherCourseListBeanDataX(
    val TeacherCourseList: TeacherCourseList
)
