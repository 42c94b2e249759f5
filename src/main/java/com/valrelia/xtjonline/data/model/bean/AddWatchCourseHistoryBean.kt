/*
 * Outer response shape: a data payload, a presence flag, an errors list and untyped extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class AddWatchCourseHistoryBean(
    val data: AddWatchCourseHistoryDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
