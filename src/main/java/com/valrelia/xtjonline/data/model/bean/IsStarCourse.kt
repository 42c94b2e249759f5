/*
 * Carries a single boolean, isStar, reporting the star state for a course.
 */
package com.valrelia.xtjonline.data.model.bean

data class IsStarCourse(
    val isStar: Boolean
)
