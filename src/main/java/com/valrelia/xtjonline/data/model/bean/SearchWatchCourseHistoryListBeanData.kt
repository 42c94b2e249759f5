/*
 * Response envelope wrapping the watch-history payload with a presence flag, an error list and
 * extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class SearchWatchCourseHistoryListBeanData(
    val data: SearchWatchCourseHistoryListBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
