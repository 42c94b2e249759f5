/*
 * Result of adding a course category, holding one Status.
 */
package com.valrelia.xtjonline.data.model.bean

data class AddCourseCategory(
    val status: Status
)
