/*
 * Wraps a RemoveWatchCourseHistoryBeanDataX payload with a dataPresent flag, an error list and
 * extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class RemoveWatchCourseHistoryBean(
    val data: RemoveWatchCourseHistoryBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
