/*
 * Wraps CourseHomeworkBeanDataDataX with a presence flag, error list and extensions, shaped like
 * CourseGroupInfoBeanData.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseHomeworkBeanData(
    val data: CourseHomeworkBeanDataDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
