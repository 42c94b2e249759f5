/*
 * Middle layer that wraps the nested payload with a presence flag, an untyped errors list and
 * untyped extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class GetCourseChapterListCachedData(
    val `data`: GetCourseChapterListCachedDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
