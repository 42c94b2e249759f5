package com.valrelia.xtjonline.data.model.bean

/**
 * Pairs a status code with a single Boolean in data.
 */
data class CourseIsSupportAshoreClockInResultBean(
    val code: Int,
    val data: Boolean
)
