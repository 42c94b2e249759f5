/*
 * Result of adding a course to my list, holding Status.
 */
package com.valrelia.xtjonline.data.model.bean

data class AddMyCourse(
    val status: Status
)
