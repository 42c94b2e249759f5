/*
 * Payload wrapper carrying only the IsStarCourse value found in CollectCourseBean.data.
 */
package com.valrelia.xtjonline.data.model.bean

data class CollectCourseDataX(
    val isStarCourse: IsStarCourse
)
