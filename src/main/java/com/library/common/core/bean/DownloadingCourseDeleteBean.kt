/*
 * Holds a course id, video count and size, with a mutable state that starts at 4.
 */
package com.library.common.core.bean

data class DownloadingCourseDeleteBean(
    val courseId: String = "",
    val videoNum: Int = 0,
    val videoSize: Long = 0L,
    var state: Int = 4,
)
