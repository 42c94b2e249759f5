/*
 * Holds one field, a status code typed as a String, not a number.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseGroupInfoBeanStatus(
    val code: String
)
