/*
 * Wraps notice data with a presence flag, error list and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseNoticeInfoBean(
    val data: CourseNoticeInfoDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
