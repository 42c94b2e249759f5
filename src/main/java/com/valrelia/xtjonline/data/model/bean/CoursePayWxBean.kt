/*
 * Payment response with an integer code, unlike the outline response's string code.
 */
package com.valrelia.xtjonline.data.model.bean

data class CoursePayWxBean(
    val code: Int,
    val data: CoursePayWxBeanResult
)
