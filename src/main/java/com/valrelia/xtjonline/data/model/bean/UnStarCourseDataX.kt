/*
 * Holds one UnStarCourse, and is the type of UnStarCourseBean's data field.
 */
package com.valrelia.xtjonline.data.model.bean

data class UnStarCourseDataX(
    val unStarCourse: UnStarCourse
)
