/*
 * Pairs a CourseLive with a CourseVideo as one course video entry, used both as map values and as
 * a single payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class GetCourseVideo(
    val courseLive: CourseLive,
    val courseVideo: CourseVideo
)
