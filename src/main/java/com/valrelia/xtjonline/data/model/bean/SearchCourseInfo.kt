/*
 * Holds categoryId and liveStatus as Ints; courseName and coverImg are var and can be reassigned.
 */
package com.valrelia.xtjonline.data.model.bean

data class SearchCourseInfo(
    val categoryId: Int,
    var courseName: String,
    var coverImg: String,
    val liveStatus: Int
)
