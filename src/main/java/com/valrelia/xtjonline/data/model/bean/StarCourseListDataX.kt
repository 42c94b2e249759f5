/*
 * Holds a single StarCourseList as its only non-nullable property.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarCourseListDataX(
    val starCourseList: StarCourseList
)
