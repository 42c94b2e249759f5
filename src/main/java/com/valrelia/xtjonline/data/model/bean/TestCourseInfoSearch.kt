/*
 * Holds a course search response as an immutable code, message and data payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class TestCourseInfoSearch(
    val code: String,
    val `data`: Data,
    val msg: String
)
