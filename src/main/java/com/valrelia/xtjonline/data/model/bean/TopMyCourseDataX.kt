/*
 * Holds one TopMyCourse, and is the type of TopMyCourseBean's data field.
 */
package com.valrelia.xtjonline.data.model.bean

data class TopMyCourseDataX(
    val MyCourseTop: TopMyCourse
)
