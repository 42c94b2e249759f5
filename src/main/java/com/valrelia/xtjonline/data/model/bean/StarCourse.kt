/*
 * Holds the single Status value that StarCourseDataX.starCourse points to.
 */
package com.valrelia.xtjonline.data.model.bean

data class StarCourse(
    val status: Status
)
