/*
 * Immutable holder whose only property is one AddMyCourse value.
 */
package com.valrelia.xtjonline.data.model.bean

data class AddMyCourseDataX(
    val addMyCourse: AddMyCourse
)
