/*
 * Pairs a list of category id strings with a Status value.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseCategoryList(
    val courseCategoryId: List<String>,
    val status: Status
)
