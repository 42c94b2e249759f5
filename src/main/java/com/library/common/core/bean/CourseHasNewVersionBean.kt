/*
 * Pairs an integer code with a list of course-version data entries.
 */
package com.library.common.core.bean

data class CourseHasNewVersionBean(
    val code: Int,
    val data: List<CourseHasNewVersionBeanData>
)
