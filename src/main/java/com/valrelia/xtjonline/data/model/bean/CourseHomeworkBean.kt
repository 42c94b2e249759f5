/*
 * Pairs a string code and message with a CourseHomeworkBeanData payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseHomeworkBean(
    val code: String,
    val data: CourseHomeworkBeanData,
    val msg: String
)
