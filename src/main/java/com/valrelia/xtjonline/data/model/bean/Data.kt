/*
 * Wraps a single AddCourseCategory value, using data-class equality and copying.
 */
package com.valrelia.xtjonline.data.model.bean

data class Data(
    val addCourseCategory: AddCourseCategory
)
