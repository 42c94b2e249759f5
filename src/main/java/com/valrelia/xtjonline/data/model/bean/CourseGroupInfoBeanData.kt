/*
 * Holds a CourseGroupInfoBeanDataX payload beside a presence flag, error list and untyped
 * extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseGroupInfoBeanData(
    val data: CourseGroupInfoBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
