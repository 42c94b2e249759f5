/*
 * Carries a single GetCourseVideo under the fixed key getCourseVideo, nested as
 * GetCourseVideoBean's payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class GetCourseVideoDataX(
    val getCourseVideo: GetCourseVideo
)
