/*
 * Envelope pairing a watch-history payload with a dataPresent flag, an untyped error list and
 * untyped extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class WatchCourseHistoryListBean(
    val data: WatchCourseHistoryListDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
