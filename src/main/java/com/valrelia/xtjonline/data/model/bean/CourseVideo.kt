package com.valrelia.xtjonline.data.model.bean

/**
 * Play and download addresses of one lesson video; any field may be missing.
 */
data class CourseVideo(
    val lessonId: Int,
    val lowQualityUrl: String?,
    val normalQualityUrl: String?,
    val highQualityUrl: String?,
    val lowQualitySize: Long?,
    val normalQualitySize: Long?,
    val highQualitySize: Long?,
    val chatHistory: String?,
    val keyFrame: KeyFrame?
)
