/*
 * Links StarCourseBean.data to its StarCourse, whose only field is status.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarCourseDataX(
    val starCourse: StarCourse
)
