/*
 * Holds only a list of strings under the property named content.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseHotSearch(
    val content: List<String>
)
