/*
 * Wraps a course redemption response: the payload, a presence flag, the errors and the extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseConversionBean(
    val data: CourseConversionBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
