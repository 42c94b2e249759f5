/*
 * Pairs an integer code with area course details keyed by strings.
 */
package com.library.common.core.bean

data class CourseInfoByAreaBean(
    val code: Int,
    val data: Map<String, CourseInfoByAreaBeanItemData>
)
