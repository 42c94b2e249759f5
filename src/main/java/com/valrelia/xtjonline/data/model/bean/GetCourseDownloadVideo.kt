/*
 * Holds one reply envelope: a string status code, a text message and a Data payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class GetCourseDownloadVideo(
    val code: String,
    val `data`: Data,
    val msg: String
)
