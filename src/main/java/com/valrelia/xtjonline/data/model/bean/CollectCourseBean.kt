/*
 * Response envelope: data holds an IsStarCourse value beside dataPresent, errors and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class CollectCourseBean(
    val data: CollectCourseDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
