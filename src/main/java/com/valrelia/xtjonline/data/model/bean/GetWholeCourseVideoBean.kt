package com.valrelia.xtjonline.data.model.bean

/**
 * Every lesson video of a course, keyed by lesson id.
 */
data class GetWholeCourseVideoBean(
    val `data`: Map<String, GetCourseVideo>?,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
