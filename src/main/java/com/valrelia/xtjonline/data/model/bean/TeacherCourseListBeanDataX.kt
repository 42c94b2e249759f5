package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Single-field wrapper; the JSON key keeps its capital letter.
 */
data class TeacherCourseListBeanDataX(
    @SerializedName("TeacherCourseList")
    val teacherCourseList: TeacherCourseList
)
