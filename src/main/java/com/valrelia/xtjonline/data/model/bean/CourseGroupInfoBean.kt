/*
 * Carries a string code, a CourseGroupInfoBeanData payload and a message string.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseGroupInfoBean(
    val code: String,
    val data: CourseGroupInfoBeanData,
    val msg: String
)
