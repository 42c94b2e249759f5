/*
 * Top-level response envelope whose data holds the wrapped teacher course list.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherCourseListBean(
    val data: TeacherCourseListBeanDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
