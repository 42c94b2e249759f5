/*
 * Response for adding my course: AddMyCourseDataX payload, errors, extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class AddMyCourseBean(
    val `data`: AddMyCourseDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
