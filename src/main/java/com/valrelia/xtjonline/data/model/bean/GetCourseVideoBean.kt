/*
 * Uses the same envelope as GetCourseDownloadVideoData, but the payload holds exactly one video
 * instead of a keyed map.
 */
package com.valrelia.xtjonline.data.model.bean

data class GetCourseVideoBean(
    val `data`: GetCourseVideoDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
