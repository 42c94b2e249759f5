/*
 * Holds one Status, and is the type of UnStarCourseDataX's single field.
 */
package com.valrelia.xtjonline.data.model.bean

data class UnStarCourse(
    val status: Status
)
