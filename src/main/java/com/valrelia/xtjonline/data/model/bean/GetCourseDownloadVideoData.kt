/*
 * Maps string keys to GetCourseVideo entries, beside a presence flag, untyped errors and
 * extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class GetCourseDownloadVideoData(
    val `data`: Map<String,GetCourseVideo>,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
