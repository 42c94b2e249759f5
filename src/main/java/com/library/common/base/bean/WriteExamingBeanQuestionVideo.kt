/*
 * Immutable holder of ids, a description, three URL variants by quality, and integer start and end
 * times.
 */
package com.library.common.base.bean

data class WriteExamingBeanQuestionVideo(
    val chapter_id: Int,
    val course_id: Int,
    val desc: String,
    val high_quality_url: String,
    val lesson_id: Int,
    val low_quality_url: String,      //质量低
    val normal_quality_url: String,    //质量中
    val time_end: Int,
    val time_start: Int,
    val video_id: String
)
